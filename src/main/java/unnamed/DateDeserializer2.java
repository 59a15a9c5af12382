/*
 * Gson deserializer that turns a JSON string into a Date using the shared format from
 * ApiClient.getDateFormat; text the format can't parse yields null instead of an error.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

final class DateDeserializer2 implements JsonDeserializer {
    private static Date parseDate(JsonElement element) throws JsonParseException {
        try {
            return ApiClient.getDateFormat().parse(element.getAsString());
        } catch (ParseException e) {
            // Unparseable text becomes a null field rather than failing the whole document.
            return null;
        }
    }
	@Override
	public final Object deserialize(JsonElement json, Type typeofT, JsonDeserializationContext context) throws JsonParseException {
		return parseDate(json);
	}
}
