/*
 * Formats the crash entries of a report and passes one message per entry to the inherited
 * b(String); the b() override returns "AppMetrica". a() walks the report's entries, skips nulls
 * and any entry whose type is not in d, and builds each message as the report type name, a colon
 * and the crash text. getInstance() returns one shared instance.
 */
package com.yandex.metrica.impl.ob;

import android.text.TextUtils;

public class PublicLogger extends Al {

    // report types that are written to the public log
    public static final int[] d = new int[]{3, 6, 4};

    public static final PublicLogger e = new PublicLogger();

    public static PublicLogger getInstance() {
        return e;
    }

    public PublicLogger() {
        this("");
    }

    public PublicLogger(String publicLogTag) {
        super(publicLogTag);
    }

    @Override
    public String b() {
        return "AppMetrica";
    }

    public void a(Ve.e_2 report, String reportTypeName) {
        for (Ve.e_2.a_2 crash : report.d) {
            if (crash != null) {
                boolean isCrashType = false;
                for (int crashType : d) {
                    if (crash.d == crashType) {
                        isCrashType = true;
                        break;
                    }
                }
                if (isCrashType) {
                    StringBuilder message = new StringBuilder().append(reportTypeName).append(": ");
                    String exception;
                    // Type 3 with an empty e gets a fixed text. Type 3 with text, and type 6, fall
                    // to the last branch and use e as it is.
                    if (crash.d == 3 && TextUtils.isEmpty(crash.e)) {
                        exception = "Native crash of app";
                    } else if (crash.d == 4) {
                        StringBuilder exceptionBuilder = new StringBuilder(crash.e);
                        if (crash.f != null) {
                            // The bytes in f are decoded with the default charset. For example, e
                            // "level" with f holding "42" gives "level with value 42", and an
                            // empty f adds nothing.
                            String errorEnvironment = new String(crash.f);
                            if (!TextUtils.isEmpty(errorEnvironment)) {
                                exceptionBuilder.append(" with value ");
                                exceptionBuilder.append(errorEnvironment);
                            }
                        }
                        exception = exceptionBuilder.toString();
                    } else {
                        exception = crash.e;
                    }
                    message.append(exception);
                    b(message.toString());
                }
            }
        }
    }
}
