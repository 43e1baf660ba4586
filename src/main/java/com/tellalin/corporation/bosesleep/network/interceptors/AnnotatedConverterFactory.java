/*
 * Routes Retrofit body conversion to one of several converter factories, picked by which
 * registered annotation a service method carries. Builder collects annotation-to-factory pairs in
 * insertion order, plus an optional default, and build hands both to the private constructor. On
 * each converter lookup, factoryFor scans the annotations in the order Retrofit passes them, and
 * the first one with a registered factory wins. With no match and no default it returns null,
 * which Retrofit treats as this factory declining so the next converter factory is tried.
 */
package com.tellalin.corporation.bosesleep.network.interceptors;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Picks the converter factory by the annotation on the service method (for example Json or Xml).
 * A method with none of the added annotations uses the factory added as default, if any.
 */
public final class AnnotatedConverterFactory extends Converter.Factory {

    private final Map<Class<? extends Annotation>, Converter.Factory> factories;
    private final Converter.Factory defaultFactory;

    private AnnotatedConverterFactory(Map<Class<? extends Annotation>, Converter.Factory> factories,
                                      Converter.Factory defaultFactory) {
        this.factories = factories;
        this.defaultFactory = defaultFactory;
    }

    private Converter.Factory factoryFor(Annotation[] annotations) {
        // Example: with Json and Xml registered and annotations [GET, Xml], GET finds nothing and
        // Xml's factory is returned. If a method carried both Json and Xml, whichever comes first
        // in the array wins.
        for (Annotation annotation : annotations) {
            Converter.Factory factory = factories.get(annotation.annotationType());
            if (factory != null) {
                return factory;
            }
        }
        return defaultFactory;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Converter.Factory factory = factoryFor(annotations);
        return factory == null ? null : factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies pick by the method annotations, not the parameter ones, so one method's
        // request and response use the same factory.
        Converter.Factory factory = factoryFor(methodAnnotations);
        return factory == null ? null : factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    public static final class Builder {
        private final Map<Class<? extends Annotation>, Converter.Factory> factories = new LinkedHashMap<>();
        private Converter.Factory defaultFactory;

        public Builder add(Class<? extends Annotation> annotation, Converter.Factory factory) {
            return add(annotation, factory, false);
        }

        /**
         * With isDefault, the factory also converts methods that carry no added annotation.
         */
        public Builder add(Class<? extends Annotation> annotation, Converter.Factory factory, boolean isDefault) {
            // Adding the same annotation again replaces its factory, and a later isDefault call
            // replaces the earlier default.
            factories.put(annotation, factory);
            if (isDefault) {
                defaultFactory = factory;
            }
            return this;
        }

        public AnnotatedConverterFactory build() {
            return new AnnotatedConverterFactory(factories, defaultFactory);
        }
    }
}
