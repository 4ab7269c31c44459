/*
 * The class annotation pushed on the date_time serial descriptor.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class SerialTypeAnnotation implements Annotation {
    @Override
    public Class<? extends Annotation> annotationType() {
        return SerialTypeAnnotation.class;
    }
}
