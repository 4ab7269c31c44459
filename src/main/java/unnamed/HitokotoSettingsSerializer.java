/*
 * Converts HitokotoSettings values to and from a structured encoding with five elements:
 * categories, minLength, maxLength, showSource and showAuthor, at indices 0 to 4. One descriptor
 * is built in the static block and shared by getDescriptor, deserialize and serialize.
 * childSerializers lists one serializer per index, in the same order. Reading accepts elements in
 * any order and records which ones arrived in a bit mask that is passed to the HitokotoSettings
 * constructor. Writing skips elements that hold their default value unless the encoder asks for
 * defaults.
 */
package unnamed;

import java.util.Set;
import kotlin.Lazy;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HitokotoSettingsSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so INSTANCE is already set when the descriptor is built
    * with it, because static initializers run in text order.
    */
   public static final HitokotoSettingsSerializer INSTANCE = new HitokotoSettingsSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 5 matches the five addElement calls below, and the call order fixes the indices
      // that deserialize and serialize use. Every element is added with the flag true, which fits
      // serialize being able to omit any of them.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("dev.ujhhgtg.wekit.features.items.beautify.home_screen_panel.HitokotoSettings", INSTANCE, 5);
      generated.addElement("categories", true);
      generated.addElement("minLength", true);
      generated.addElement("maxLength", true);
      generated.addElement("showSource", true);
      generated.addElement("showAuthor", true);
      descriptor = generated;
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] lazySerializers = HitokotoSettings.LAZY_SERIALIZERS;
      // Entries line up with the element indices. Index 0 takes the categories serializer from the
      // first lazy holder, 1 and 2 accept a null int, and 3 and 4 are plain booleans.
      return new KSerializer[]{(KSerializer)lazySerializers[0].getValue(), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      Lazy[] lazySerializers = HitokotoSettings.LAZY_SERIALIZERS;
      // getClass() serves only as a null check: it throws NullPointerException if beginStructure
      // returned null.
      input.getClass();
      int reading = 1;
      // bit set of the fields that were present in the input
      int mask = 0;
      boolean showAuthor = false;
      boolean showSource = false;
      Set categories = null;
      Integer minLength = null;
      Integer maxLength = null;

      // Elements may arrive in any order and some may be missing; the loop keeps reading until
      // decodeElementIndex returns -1.
      while(reading != 0) {
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           // Reached for any index other than -1 or 0 to 4.
                           ErrorHandler.throwUnknownIndex(index);
                           return null;
                        }

                        showAuthor = input.decodeBooleanElement(desc, 4);
                        // Bit values per index are 1 for categories, 2 for minLength, 4 for
                        // maxLength, 8 for showSource and 16 for showAuthor. For example, input
                        // holding only minLength and showAuthor ends with mask 2 | 16 = 18.
                        index = mask | 16;
                     } else {
                        showSource = input.decodeBooleanElement(desc, 3);
                        index = mask | 8;
                     }

                     mask = index;
                  } else {
                     // The value held so far is passed as the previous value for this element.
                     maxLength = (Integer)input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, maxLength);
                     mask |= 4;
                  }
               } else {
                  minLength = (Integer)input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, minLength);
                  mask |= 2;
               }
            } else {
               categories = (Set)input.decodeSerializableElement(desc, 0, (KSerializer)lazySerializers[0].getValue(), categories);
               mask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      // endStructure is called only after the loop has consumed every element.
      input.endStructure(desc);
      // Fields that never arrived keep the null or false set above, and their bits stay clear in
      // mask.
      return new HitokotoSettings(mask, categories, minLength, maxLength, showSource, showAuthor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      HitokotoSettings settings = (HitokotoSettings)value;
      boolean showAuthor = settings.showAuthor;
      boolean showSource = settings.showSource;
      Integer maxLength = settings.maxLength;
      Integer minLength = settings.minLength;
      Set categories = settings.categories;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      Lazy[] lazySerializers = HitokotoSettings.LAZY_SERIALIZERS;
      boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
      boolean shouldEncode;
      // categories is left out only when defaults are not requested and it equals the shared empty
      // set.
      if (!encodeDefaults && Intrinsics.areEqual(categories, EmptySet.INSTANCE)) {
         shouldEncode = false;
      } else {
         shouldEncode = true;
      }

      if (shouldEncode) {
         output.encodeSerializableElement(desc, 0, (KSerializer)lazySerializers[0].getValue(), categories);
      }

      // A null length is omitted unless defaults are requested; a non-null length is always
      // written.
      if (output.shouldEncodeElementDefault(desc, 1) || minLength != null) {
         output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, minLength);
      }

      if (output.shouldEncodeElementDefault(desc, 2) || maxLength != null) {
         output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, maxLength);
      }

      // Each flag is written only when false, unless defaults are requested. Example without
      // defaults: empty categories, minLength null, maxLength 20, showSource true and showAuthor
      // false write only maxLength and showAuthor.
      if (output.shouldEncodeElementDefault(desc, 3) || !showSource) {
         output.encodeBooleanElement(desc, 3, showSource);
      }

      if (output.shouldEncodeElementDefault(desc, 4) || !showAuthor) {
         output.encodeBooleanElement(desc, 4, showAuthor);
      }

      output.endStructure(desc);
   }
}
