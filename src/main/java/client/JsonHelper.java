package client;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
   /**
    * Each header name to its value, lists as arrays. The null name of the status line is left out.
    */
   public JSONObject toJson(Map<String, ?> headers) throws JSONException {
      JSONObject json = new JSONObject();
      for (Map.Entry<String, ?> header : headers.entrySet()) {
         if (header.getKey() != null) {
            Object value = header.getValue();
            // Other values go in as they are; a null value leaves the name out, because
            // JSONObject.put removes the key then.
            json.put(header.getKey(), value instanceof List ? new JSONArray((List) value) : value);
         }
      }
      return json;
   }
}
