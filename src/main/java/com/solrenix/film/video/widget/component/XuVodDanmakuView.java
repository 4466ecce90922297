/*
 * setDanmaku does not touch the view itself; it posts a TaskRunner to the main looper. showDanmaku
 * replaces the shown lines and asks for a redraw, and onDraw stacks those lines from the top.
 */
package com.solrenix.film.video.widget.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.runner.TaskRunner;
import com.solrenix.film.video.data.VodDanmakuList;

import java.util.ArrayList;
import java.util.List;

/** Player overlay that draws a video's bullet comments, one line each. */
public class XuVodDanmakuView extends View {
  public final List<String> shown = new ArrayList<>();
  private final Paint paint = new Paint();

  public XuVodDanmakuView(Context context, AttributeSet attrs) { super(context, attrs); }

  public void setDanmaku(VodDanmakuList list) { new Handler(Looper.getMainLooper()).post(new TaskRunner(this, list, 4)); }

  public void showDanmaku(VodDanmakuList list) {
    // The items are copied, so later changes to the passed list don't appear until the next call.
    shown.clear();
    shown.addAll(list.items);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Line i is drawn at x 0 with its baseline at (i+1) times the text size. For example, a text
    // size of 30 puts the lines at y 30, 60 and 90.
    for (int i = 0; i < shown.size(); i++) canvas.drawText(shown.get(i), 0, (i + 1) * paint.getTextSize(), paint);
  }
}
