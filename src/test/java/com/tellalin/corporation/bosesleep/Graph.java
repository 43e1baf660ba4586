package com.tellalin.corporation.bosesleep;

import java.lang.reflect.Method;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.robolectric.RuntimeEnvironment;

/**
 * Reads a binding of HypnoApp's own Hilt graph in tests, by the component's provision method name
 * (the graph exposes no entry point for it).
 */
public final class Graph {
    private Graph() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String binding) {
        Object component = ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        try {
            Method method = component.getClass().getDeclaredMethod(binding);
            method.setAccessible(true);
            return (T) method.invoke(component);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding " + binding + " in the app's graph", e);
        }
    }
}
