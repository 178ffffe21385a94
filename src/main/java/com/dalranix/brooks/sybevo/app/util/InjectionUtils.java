package com.dalranix.brooks.sybevo.app.util;

import android.app.Application;
import android.content.Context;

import com.dalranix.brooks.sybevo.app.SybeVoModule;

import dagger.ObjectGraph;

/**
 * Holds the one Dagger object graph of the old screens, built from SybeVoModule on first use, and
 * fills the @Inject fields of the objects handed to it.
 */
public final class InjectionUtils {
    private static ObjectGraph sObjectGraph;

    private InjectionUtils() {
    }

    /** Injects a context (an activity) that is its own target. */
    public static void injectClass(Context context) {
        injectClass(context, context);
    }

    /** Injects target, building the graph from context's application if there is none yet. */
    public static void injectClass(Context context, Object target) {
        getObjectGraph(context).inject(target);
    }

    private static synchronized ObjectGraph getObjectGraph(Context context) {
        if (sObjectGraph == null) {
            sObjectGraph = ObjectGraph.create(
                    new SybeVoModule((Application) context.getApplicationContext()));
        }
        return sObjectGraph;
    }
}
