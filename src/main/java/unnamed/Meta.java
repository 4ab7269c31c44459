/*
 * The _meta object of a result, kept as the JSON object it was read from.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class Meta {
    public final JsonObject json;

    public Meta(JsonObject json) {
        this.json = json;
    }
}
