package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

// Turns a value into JSON.
public interface JsonConverter {
   JSONObject toJson(Object value) throws JSONException;
}
