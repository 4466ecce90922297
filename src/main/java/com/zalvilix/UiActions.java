package com.zalvilix;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.adstore.MarketingStore;
import com.appevents.AppEvents;
import com.b.bk.BKLinearLayout;
import com.c.data.AppCenterItem;
import com.c.data.Me;
import com.c.data.UserConfig;
import com.c.data.XuSimpleResult;
import com.c.marketing.base.AppMarketingInfo;
import com.c.ui.state.SimpleStateView;
import com.c.ui.state.XuSimpleStateView;
import kotlin.jvm.internal.Intrinsics;
import com.logging.Logger2;
import com.core.SyncTask;
import com.function.ViewAction;
import com.json.JsonEncoder;
import com.kkdyC1V251011.T090045.R;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import com.permission.PermissionList;
import kotlin.reflect.KProperty;
import kotlin.sequences.Sequence;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public final class UiActions implements ViewAction {
    public final int kind;

    public UiActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                AppMarketingInfo info = (AppMarketingInfo) input;
                Intrinsics.checkNotNullParameter(info, "it");
                MarketingStore.save(info);
                com.util.LogUtils.logValue(info.getData().size(), "ad it=");
                return Unit.INSTANCE;
            case 1:
                SimpleStateView view = (SimpleStateView) input;
                Intrinsics.checkNotNullParameter(view, "<this>");
                AppCompatTextView vText = view.getVText();
                vText.setTextSize(12.0f);
                vText.setGravity(Gravity.CENTER);
                vText.setTextColor(vText.getContext().getColor(R.color.textPrimary));
                TextView vButton = view.getVButton();
                vButton.setBackgroundTintList(null);
                vButton.setStateListAnimator(null);
                vButton.setBackgroundResource(R.drawable.commond_btn_rect_select);
                vButton.setTextColor(vButton.getContext().getColor(R.color.textBg));
                vButton.setTextSize(12.0f);
                vButton.setMinHeight(0);
                vButton.setPadding(0, 0, 0, 0);
                TextView vButtonLeft = view.getVButtonLeft();
                vButtonLeft.setBackgroundTintList(null);
                vButtonLeft.setStateListAnimator(null);
                vButtonLeft.setBackgroundResource(R.drawable.commond_btn_send_select);
                vButtonLeft.setTextColor(vButtonLeft.getContext().getColor(R.color.textSecondary));
                vButtonLeft.setTextSize(12.0f);
                vButtonLeft.setMinHeight(0);
                vButtonLeft.setText("切换DOH");
                vButtonLeft.setPadding(0, 0, 0, 0);
                vButtonLeft.setOnClickListener(new ClickActions(0));
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((AppCenterItem) input, "it");
                return Unit.INSTANCE;
            case 3: {
                XuSimpleResult result = (XuSimpleResult) input;
                Intrinsics.checkNotNullParameter(result, "it");
                if (result.isSuccess()) {
                    AppEvents.updateMe((Me) result.getData());
                }
                return Unit.INSTANCE;
            }
            case 4: {
                XuSimpleResult result = (XuSimpleResult) input;
                Intrinsics.checkNotNullParameter(result, "it");
                if (result.isSuccess()) {
                    AppEvents.updateMe((Me) result.getData());
                }
                return Unit.INSTANCE;
            }
            case 5: {
                XuSimpleResult result = (XuSimpleResult) input;
                Intrinsics.checkNotNullParameter(result, "it");
                if (result.isSuccess()) {
                    AppEvents.updateMe((Me) result.getData());
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Context buttonContext = (Context) input;
                Intrinsics.checkNotNullParameter(buttonContext, "it");
                return new AppCompatButton(buttonContext);
            }
            case 7: {
                SimpleStateView stateView = (SimpleStateView) input;
                Intrinsics.checkNotNullParameter(stateView, "<this>");
                return Unit.INSTANCE;
            }
            case 8: {
                View clickedView = (View) input;
                Intrinsics.checkNotNullParameter(clickedView, "it");
                return Unit.INSTANCE;
            }
            case 9: {
                View clickedView = (View) input;
                Intrinsics.checkNotNullParameter(clickedView, "it");
                return Unit.INSTANCE;
            }
            case 10: {
                Context buttonContext = (Context) input;
                Intrinsics.checkNotNullParameter(buttonContext, "it");
                return new AppCompatButton(buttonContext);
            }
            case 11: {
                XuSimpleStateView stateView = (XuSimpleStateView) input;
                Intrinsics.checkNotNullParameter(stateView, "<this>");
                return Unit.INSTANCE;
            }
            case 12: {
                View clickedView = (View) input;
                Intrinsics.checkNotNullParameter(clickedView, "it");
                Logger2.log("fuck adStart");
                return Unit.INSTANCE;
            }
            case 13: {
                View clickedView = (View) input;
                Intrinsics.checkNotNullParameter(clickedView, "it");
                Logger2.log("cast ...");
                return Unit.INSTANCE;
            }
            case 14: {
                Sequence sequence = (Sequence) input;
                Intrinsics.checkNotNullParameter(sequence, "it");
                return sequence.iterator();
            }
            case 15:
                return input;
            case 16:
                return Boolean.valueOf(input == null);
            case 17:
                boolean included = ((Boolean) input).booleanValue();
                return Unit.INSTANCE;
            case 18:
                return ((Me) input).getId();
            case 19:
                return ((Me) input).getUrls();
            case 20:
                return Boolean.valueOf(((Me) input).isSignedIn());
            case 21:
                Me me = (Me) input;
                return Boolean.valueOf(me.isSignedIn() && me.isBindPhone());
            case 22:
                return Boolean.valueOf(((Me) input).isVip());
            case 23:
                return ((Me) input).getVip().getType();
            case 24:
                Boolean signedIn = (Boolean) input;
                Logger2.log("testMe onSignInChanged UD " + signedIn);
                if (signedIn.booleanValue()) {
                    AppEvents.signedIn.emit(new Object());
                } else {
                    AppEvents.signedOut.emit(new Object());
                }
                return Unit.INSTANCE;
            case 25:
                String id = (String) input;
                Logger2.log("testMe id UD " + id);
                // Stores the user config as JSON in kkys_user_config.txt under Downloads.
                if (com.permission.Permissions.granted(com.app.AppContext.get(), PermissionList.of(new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"}))) {
                    com.format.JsonFormat format = com.format.JsonFormats.standard;
                    com.app.UserPrefs prefs = com.app.UserPrefs.instance;
                    String userId = prefs.getMe().getId();
                    KProperty property = com.app.UserPrefs.properties[1];
                    String subId = com.app.UserPrefs.subIdDelegate.getValue(prefs, property);
                    UserConfig userConfig = new UserConfig(userId, subId);
                    format.getClass();
                    com.serial.ValueSerializer serializer = UserConfig.Companion.serializer();
                    Intrinsics.checkNotNullParameter(serializer, "serializer");
                    com.util.CharBufferWriter writer = new com.util.CharBufferWriter('\u0000', 1);
                    // Reuse a pooled buffer when one is available.
                    com.json.CharPool pool = com.json.CharPools.shared;
                    char[] array = null;
                    synchronized (pool) {
                        com.collect.BufferDeque deque = pool.arrays;
                        char[] taken = deque.isEmpty() ? null : deque.removeLast();
                        if (taken != null) {
                            pool.totalSize -= taken.length;
                            array = taken;
                        }
                    }
                    if (array == null) {
                        array = new char[128];
                    }
                    writer.buffer = array;
                    String json;
                    try {
                        com.json.EncodeMode mode = com.json.EncodeMode.OBJ;
                        JsonEncoder[] stubs = new JsonEncoder[com.json.EncodeMode.values().length];
                        Intrinsics.checkNotNullParameter(mode, "mode");
                        com.json.JsonOutput sink = new com.json.JsonOutput(writer);
                        JsonEncoder encoder = new JsonEncoder(sink, format, mode, stubs);
                        serializer.serialize(encoder, userConfig);
                        json = writer.toString();
                    } finally {
                        writer.release();
                    }
                    Logger2.log("config set");
                    String folder = com.core.StorageConfig.folderName;
                    Context context = com.app.AppContext.get();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Logger2.log("config - setTextScope");
                        Uri contentUri = com.media.MediaUris.downloads();
                        Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
                        ContentResolver resolver = context.getContentResolver();
                        String downloadFile = "kkys_user_config.txt";
                        Cursor cursor = resolver.query(contentUri, null, "_display_name=?", kotlin.collections.CollectionsKt.listOf(downloadFile).toArray(new String[0]), null);
                        if (cursor != null) {
                            boolean updated = false;
                            try {
                                if (cursor.moveToNext()) {
                                    Uri withAppendedId = ContentUris.withAppendedId(contentUri, cursor.getLong(cursor.getColumnIndex("_id")));
                                    Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
                                    Logger2.log("config update -------- index");
                                    try {
                                        OutputStream openOutputStream = resolver.openOutputStream(withAppendedId, "wt");
                                        if (openOutputStream != null) {
                                            try {
                                                byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
                                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                                openOutputStream.write(bytes);
                                            } catch (Throwable error) {
                                                try {
                                                    throw error;
                                                } catch (Throwable thrown) {
                                                    com.closeable.CloseUtils.closeFinally(openOutputStream, error);
                                                    throw thrown;
                                                }
                                            }
                                            openOutputStream.close();
                                        }
                                    } catch (Exception e) {
                                        Logger2.log("config update -------- " + e.getMessage());
                                    }
                                    updated = true;
                                }
                            } catch (Throwable failure) {
                                try {
                                    throw failure;
                                } finally {
                                    com.closeable.CloseUtils.closeFinally(cursor, failure);
                                }
                            }
                            cursor.close();
                            if (updated) {
                                return Unit.INSTANCE;
                            }
                        }

                        Logger2.log("config insert");
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("mime_type", "text/plain");
                        contentValues.put("_display_name", downloadFile);
                        contentValues.put("title", downloadFile);
                        contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);

                        try {
                            Uri insert = resolver.insert(contentUri, contentValues);
                            if (insert != null) {
                                OutputStream openOutputStream2 = resolver.openOutputStream(insert);
                                if (openOutputStream2 != null) {
                                    try {
                                        byte[] bytes2 = json.getBytes(kotlin.text.Charsets.UTF_8);
                                        Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                                        openOutputStream2.write(bytes2);
                                    } catch (Throwable error) {
                                        try {
                                            throw error;
                                        } catch (Throwable thrown) {
                                            com.closeable.CloseUtils.closeFinally(openOutputStream2, error);
                                            throw thrown;
                                        }
                                    }
                                    openOutputStream2.close();
                                }
                            }
                        } catch (Exception e2) {
                            com.util.LogUtils.logError("config insert -------- ", e2.getMessage());
                        }

                    } else {
                        Logger2.log("config - setTextNormal");
                        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(folder);
                        if (!externalStoragePublicDirectory.exists()) {
                            Logger2.log("config set - mkdir");
                            externalStoragePublicDirectory.mkdir();
                        }
                        File file = new File(externalStoragePublicDirectory, "kkys_user_config.txt");
                        if (!file.exists()) {
                            Logger2.log("config set - createNewFile");
                            try {
                                file.createNewFile();
                            } catch (Exception e3) {
                                com.util.LogUtils.logError("config set - error ", e3.getMessage());
                            }
                        }
                        try {
                            Charset charset = kotlin.text.Charsets.UTF_8;
                            Intrinsics.checkNotNullParameter(charset, "charset");
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                com.streams.StreamText.writeText(fileOutputStream, json, charset);
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } catch (Throwable thrown) {
                                    com.closeable.CloseUtils.closeFinally(fileOutputStream, error);
                                    throw thrown;
                                }
                            }
                            fileOutputStream.close();
                            Logger2.log("config setTextNormal");
                        } catch (Exception e4) {
                            com.util.LogUtils.logError("config setTextNormal --------->", e4.getMessage());
                        }
                    }
                }
                return Unit.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter((String) input, "it");
                GlobalScope scope = GlobalScope.INSTANCE;
                scope.getClass();
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SyncTask(null));
                return Unit.INSTANCE;
            case 27:
                Throwable payError = (Throwable) input;
                Intrinsics.checkNotNullParameter(payError, "it");
                com.stats.FailureCounter.requestFailures++;
                return Unit.INSTANCE;
            case 28:
                View view2 = (View) input;
                Intrinsics.checkNotNullParameter(view2, "it");
                ((BKLinearLayout) view2.findViewById(com.solrenix.film.sb.R.id.fl_exit)).setAlpha(0.6f);
                return Unit.INSTANCE;
            default: {
                Throwable error = (Throwable) input;
                Intrinsics.checkNotNullParameter(error, "it");
                com.stats.FailureCounter.requestFailures++;
                com.util.LogUtils.logError("gc ", error.getMessage());
                return Unit.INSTANCE;
            }
        }
    }
}
