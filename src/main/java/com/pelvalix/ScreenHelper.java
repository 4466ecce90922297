/*
 * Supplies a controller bound to its context and, from the same context, reports a screen size
 * class, the action bar height in pixels and a fully wired runtime component. buildComponents
 * creates one context source that is shared by the registry, store, scheduler and uploader setups.
 * It also reuses a single store provider in several dependency slots. The context must be set
 * through the one-argument constructor or create before the query methods or buildComponents are
 * used.
 */
package com.pelvalix;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.app.main.R;
import com.component.DefaultSource;
import com.component.RuntimeComponent;
import com.config.Defaults;
import com.zalvilix.Dispatcher;
import com.factory.ContextFactory;
import com.init.Initializer;
import com.inject.InstanceSource;
import com.inject.Singletons;
import com.loader.ContextController;
import com.loader.Controller;
import com.loader.ControllerFactory;
import com.loader.ControllerRegistry;
import com.provide.ValueProvider;
import com.registry.RegistryFactory;
import com.runtime.RuntimeFactory;
import com.scheduling.Scheduler;
import com.source.SourceFactory;
import com.storage.StoreFactory;
import com.styles.Styleable;
import com.upload.UploaderSetup;

public final class ScreenHelper implements ControllerFactory {
    /**
     * Set by the one-argument constructor or by create; the no-argument constructor leaves it
     * null.
     */
    public Context context;

    public ScreenHelper(Context context) {
        this.context = context;
    }

    public ScreenHelper() {
    }

    public static ScreenHelper create(Context context) {
        ScreenHelper screenHelper = new ScreenHelper();
        screenHelper.context = context;
        return screenHelper;
    }

    @Override
    public Controller createController(ControllerRegistry registry) {
        // Ignores the registry and returns a new controller for the held context on each call.
        return new ContextController(this.context, 1);
    }

    public int getScreenSizeType() {
        Configuration configuration = this.context.getResources().getConfiguration();
        int width = configuration.screenWidthDp;
        int height = configuration.screenHeightDp;
        int smallestWidth = configuration.smallestScreenWidthDp;
        // Because width is at most 600 here, both bracketed tests always pass, so this branch is
        // taken whenever both the smallest width and the current width are 600 dp or less;
        // anything wider yields 5.
        if (smallestWidth <= 600 && width <= 600 && ((width <= 960 || height <= 720) && (width <= 720 || height <= 960))) {
            // Example: width 411 dp and height 891 dp give 3 (under 500, at most 480, at least
            // 360); width 320 gives 2; width 540 gives 4. Width 490 with height 800 also gives 4,
            // because the width exceeds 480 while the height exceeds 640.
            return (width < 500 && (width <= 640 || height <= 480) && (width <= 480 || height <= 640)) ? width >= 360 ? 3 : 2 : 4;
        }
        return 5;
    }

    public int getActionBarHeight() {
        int applyDimension;
        int[] styleAttrs = Styleable.ACTION_BAR;
        Context context = this.context;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, styleAttrs, R.attr.actionBarStyle, 0);
        // Falls back to 0 when the attribute at this index is not set by the theme.
        int layoutDimension = obtainStyledAttributes.getLayoutDimension(13, 0);
        Resources resources = this.context.getResources();
        // When tabs are not embedded, the height is capped at the stacked maximum; for example, a
        // theme height of 168 px with a 144 px cap returns 144.
        if (!resources.getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            applyDimension = Math.min(layoutDimension, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        } else {
            applyDimension = layoutDimension;
        }
        // The typed array is recycled before returning, once its value has been read.
        obtainStyledAttributes.recycle();
        return applyDimension;
    }

    public RuntimeComponent buildComponents() {
        Context context = this.context;
        // A null context skips all wiring and throws IllegalStateException naming the Context
        // class.
        if (context != null) {
            RuntimeComponent component = new RuntimeComponent();
            component.defaultProvider = Singletons.wrap(DefaultSource.INSTANCE);
            // This single context source feeds the registry, store, scheduler and uploader setups.
            InstanceSource contextSource = new InstanceSource(context);
            component.contextSource = contextSource;
            ContextFactory registryContextFactory = new ContextFactory(contextSource, 1);
            component.registryProvider = Singletons.wrap(new RegistryFactory(contextSource, registryContextFactory, 29));
            InstanceSource storeContext = component.contextSource;
            SourceFactory sourceFactory = new SourceFactory(storeContext, 10);
            ContextFactory storeContextFactory = new ContextFactory(storeContext, 0);
            // The same store provider is passed to the scheduler, dispatcher, uploader setup and
            // initializer, and fills more than one slot in several of them.
            ValueProvider storeProvider = Singletons.wrap(new StoreFactory(sourceFactory, storeContextFactory, 5));
            component.storeProvider = storeProvider;
            Defaults defaults = new Defaults();
            InstanceSource schedulerContext = component.contextSource;
            Scheduler scheduler = new Scheduler(schedulerContext, storeProvider, defaults);
            ValueProvider defaultProvider = component.defaultProvider;
            ValueProvider registryProvider = component.registryProvider;
            Dispatcher dispatcher = new Dispatcher(defaultProvider, registryProvider, scheduler, storeProvider, storeProvider, 13);
            UploaderSetup uploaderSetup = new UploaderSetup();
            uploaderSetup.contextSource = schedulerContext;
            uploaderSetup.registryProvider = registryProvider;
            uploaderSetup.storeProvider = storeProvider;
            // The uploader setup gets the same scheduler instance that the dispatcher and
            // initializer receive.
            uploaderSetup.scheduler = scheduler;
            uploaderSetup.defaultProvider = defaultProvider;
            uploaderSetup.syncProvider = storeProvider;
            uploaderSetup.statusProvider = storeProvider;
            Initializer initializer = new Initializer(defaultProvider, storeProvider, scheduler, storeProvider, 12);
            // Besides the context source, the component stores only the default, registry, store
            // and runtime providers; the dispatcher, uploader setup and initializer are not stored
            // on it directly.
            component.runtimeProvider = Singletons.wrap(new RuntimeFactory(dispatcher, 22, uploaderSetup, initializer));
            return component;
        }
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }
}
