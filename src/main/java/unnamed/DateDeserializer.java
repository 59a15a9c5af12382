/*
 * Parses JSON date strings of the form yyyy/MM/dd HH:mm:ss into Date values for the Gson instance
 * in BaseApiClient, using the same format object as DateSerializer through
 * BaseApiClient.dateFormat.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class DateDeserializer
  implements JsonDeserializer
{
  /**
   * Text that does not match the pattern, such as a value with dashes in place of slashes, returns
   * null, so the field is left null instead of failing.
   */
  private static Date a(JsonElement paramJsonElement)
    throws JsonParseException
  {
    try
    {
      // Whichever of the two date adapters runs first creates the shared format.
      SimpleDateFormat localSimpleDateFormat = BaseApiClient.dateFormat;
      if (localSimpleDateFormat == null)
      {
        localSimpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        BaseApiClient.dateFormat = localSimpleDateFormat;
      }
      return localSimpleDateFormat.parse(paramJsonElement.getAsString());
    }
    catch (ParseException localParseException)
    {
    }
    return null;
  }

  @Override
  public final Object deserialize(JsonElement paramJsonElement, Type paramType, JsonDeserializationContext paramJsonDeserializationContext)
    throws JsonParseException
  {
    return a(paramJsonElement);
  }
}
