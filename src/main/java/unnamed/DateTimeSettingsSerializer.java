/*
 * Converts DateTimeSettings to and from a two-element structure under the serial name date_time:
 * id at index 0 and showLunarCalendar at index 1. The static descriptor is shared by every method.
 * deserialize collects elements in any order into a presence mask. serialize always writes id and
 * omits showLunarCalendar when it is false, unless defaults are requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DateTimeSettingsSerializer implements GeneratedSerializer {
   public static final DateTimeSettingsSerializer INSTANCE = new DateTimeSettingsSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // id is added with false and showLunarCalendar with true, matching serialize, which always
      // writes id but may skip the flag.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("date_time", INSTANCE, 2);
      generated.addElement("id", false);
      generated.addElement("showLunarCalendar", true);
      generated.pushClassAnnotation(new SerialTypeAnnotation());
      descriptor = generated;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Null check only: throws NullPointerException if beginStructure returned null.
      input.getClass();
      boolean reading = true;
      int mask = 0;
      String id = null;
      boolean showLunarCalendar = false;

      while(reading) {
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  ErrorHandler.throwUnknownIndex(index);
                  return null;
               }

               showLunarCalendar = input.decodeBooleanElement(desc, 1);
               // Mask bits are 1 for id and 2 for showLunarCalendar, so input holding only the
               // flag gives mask 2.
               index = mask | 2;
            } else {
               id = input.decodeStringElement(desc, 0);
               index = mask | 1;
            }

            mask = index;
         } else {
            reading = false;
         }
      }

      input.endStructure(desc);
      return new DateTimeSettings(mask, id, showLunarCalendar);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      DateTimeSettings settings = (DateTimeSettings)value;
      settings.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      boolean showLunarCalendar = settings.showLunarCalendar;
      output.encodeStringElement(desc, 0, settings.id);
      // For example, id "x" with showLunarCalendar false writes only id when defaults are not
      // requested.
      if (output.shouldEncodeElementDefault(desc, 1) || showLunarCalendar) {
         output.encodeBooleanElement(desc, 1, showLunarCalendar);
      }

      output.endStructure(desc);
   }
}
