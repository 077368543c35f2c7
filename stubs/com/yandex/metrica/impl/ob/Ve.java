// Stand-in for AppMetrica's protobuf report under its obfuscated name: e_2 = a session report
// (d = its events), e_2.a_2 = an event (d = type, e = name/text, f = value bytes).
package com.yandex.metrica.impl.ob;

public class Ve {

    public static class e_2 {
        public a_2[] d = new a_2[0];

        public static class a_2 {
            public int d;
            public String e = "";
            public byte[] f;
        }
    }
}
