package com.fenroTor.miniArcade.free.helpers;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language code saved under LANGUAGE to a context. Without a saved language the
 * context is returned as it is.
 */
public class LocaleHelper {

    public static final String LANGUAGE = "language";

    private LocaleHelper() {
    }

    public static Context onAttach(Context context) {
        final String[] language = new String[1];
        SharedPreferencesManager.getInstance(context).getString(LANGUAGE, null, value -> language[0] = value);
        if (language[0] == null) return context;
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language[0]));
        return context.createConfigurationContext(configuration);
    }
}
