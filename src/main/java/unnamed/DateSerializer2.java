/*
 * Gson serializer that writes a Date as a JSON string in ApiClient's shared date format, the same
 * format DateDeserializer2 parses with.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

final class DateSerializer2 implements JsonSerializer {
	@Override
	public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
		Date date = (Date) src;
		// A null date gives a null element instead of a formatted string.
		return (date == null) ? null : new JsonPrimitive(ApiClient.getDateFormat().format(date));
	}
}
