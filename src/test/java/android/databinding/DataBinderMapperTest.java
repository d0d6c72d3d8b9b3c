/*
 * The test walks every field of R.layout by reflection, inflates each layout and asks
 * DataBinderMapper for its binding. It then checks that every public, final, non-static field
 * holding a View or a nested binding is set. Problems are collected in one list, so a single run
 * reports every broken layout together. A minimum number of bindings keeps the test from passing
 * when the loop binds nothing.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.normenex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout that DataBinderMapper lists inflates into its binding class with every view bound:
 * a tag, id or view type that would crash a screen fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is set before any layout is inflated, so theme attributes in the layouts
        // resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapper mapper = new DataBinderMapper();
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            View view;
            try {
                // The throwaway FrameLayout parent supplies layout params, and attachToRoot false
                // keeps the view detached.
                view = inflater.inflate(id, new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                // the libraries' <merge> layouts inflate only into a parent
                if (!String.valueOf(e.getMessage()).contains("<merge />")) {
                    failures.add(layout.getName() + ": " + e);
                }
                continue;
            }
            ViewDataBinding binding;
            try {
                binding = mapper.getDataBinder(DataBindingUtil.getDefaultComponent(), view, id);
            } catch (RuntimeException e) {
                failures.add(layout.getName() + ": " + e);
                continue;
            }
            // A null binding means the mapper does not know this layout. It is skipped and not
            // counted in bound.
            if (binding == null) {
                continue;
            }
            bound++;
            for (Field f : binding.getClass().getFields()) {
                if (Modifier.isFinal(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())
                        && (View.class.isAssignableFrom(f.getType()) || ViewDataBinding.class.isAssignableFrom(f.getType()))
                        && f.get(binding) == null) {
                    failures.add(layout.getName() + ": " + f.getName() + " not bound");
                }
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // Fails when fewer than 150 layouts produced a binding, even if no failures were recorded.
        assertTrue("bindings found: " + bound, bound >= 150);
    }
}
