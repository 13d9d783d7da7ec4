package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

// Turns a value into JSON.
public interface t91 {
   JSONObject e_3(Object value) throws JSONException;
}
