package dagger.internal;

import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.CLASS;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

/**
 * Stand-in for Dagger's QualifierMetadata (added in Dagger releases later than the 2.35.1 this
 * build uses): a marker on generated classes naming the qualifiers they use. Nothing reads it.
 */
@Documented
@Retention(CLASS)
@Target(TYPE)
public @interface QualifierMetadata {
    String[] value() default {};
}
