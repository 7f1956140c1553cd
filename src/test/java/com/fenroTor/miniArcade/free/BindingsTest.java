/*
 * Inflates each binding class named in BINDINGS through a themed Robolectric inflater and checks
 * that none of its views comes back empty or of the wrong type. Each name becomes a class under
 * the databinding package, and its static inflate(LayoutInflater) is called by reflection. The
 * root and every public instance field must then be a non-null View of the field's declared type.
 */
package com.fenroTor.miniArcade.free;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BindingsTest extends AppTestBase {

    private static final String[] BINDINGS = {"ActivityGame", "ActivityIntent", "ActivityIntro", "ActivityMain",
            "ActivityProfile", "ActivityVip2", "ActivityVip", "AnimeRowItem", "AnimeRowItemLeft", "BottomSheetLayout",
            "CustomLayout", "CustomSpinner", "CustomSpinnerDropdown", "CustomToast", "DialogRating", "EditText",
            "FragmentHome", "FragmentLeader", "FragmentPlay", "FragmentProfile", "GamesLastItem", "HotGame",
            "JellyToolbar", "LayoutContent", "LayoutScreen", "LeaderUser3", "LeaderUser"};

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // The app theme is wrapped around the application context so that layouts using theme
        // attributes can inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (String name : BINDINGS) {
            Class<?> type = Class.forName("com.fenroTor.miniArcade.free.databinding." + name + "Binding");
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
            for (Field field : type.getFields()) {
                // Static fields belong to the class, not to the inflated binding, so only instance
                // fields are checked.
                if (Modifier.isStatic(field.getModifiers())) continue;
                Object view = field.get(binding);
                assertNotNull(name + "." + field.getName(), view);
                assertTrue(name + "." + field.getName(), field.getType().isInstance(view) && view instanceof View);
            }
        }
    }
}
