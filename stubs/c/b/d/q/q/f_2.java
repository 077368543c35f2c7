// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer under its obfuscated
// name: b = the config values as JSON; b() = a new Builder (b_2: a = values, b = fetch time,
// c_4 = experiments, d = personalization).
package c.b.d.q.q;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class f_2 {

    public final JSONObject b;
    public final Date fetchTime;

    public f_2(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization) throws JSONException {
        this.b = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
    }

    public static b_2 b() {
        return new b_2();
    }

    public static class b_2 {
        public JSONObject a = new JSONObject();
        public Date b = new Date(0L);
        public JSONArray c_4 = new JSONArray();
        public JSONObject d = new JSONObject();
    }
}
