/*
 * Writes Date fields as yyyy/MM/dd HH:mm:ss strings in Locale.US, the same pattern
 * DateDeserializer reads, so dates can be read back with the same format object.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class DateSerializer
  implements JsonSerializer
{
  @Override
  public final JsonElement serialize(Object paramObject, Type paramType, JsonSerializationContext paramJsonSerializationContext)
  {
    Date localDate = (Date)paramObject;
    // A null date returns null instead of being formatted.
    if (localDate == null)
      return null;
    SimpleDateFormat localSimpleDateFormat = BaseApiClient.dateFormat;
    if (localSimpleDateFormat == null)
    {
      localSimpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
      BaseApiClient.dateFormat = localSimpleDateFormat;
    }
    return new JsonPrimitive(localSimpleDateFormat.format(localDate));
  }
}
