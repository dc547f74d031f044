/*
 * Checks under Robolectric that each layout listed in a module's generated data-binding mapper
 * inflates and binds to the binding class named after it. It also checks that each generated
 * ViewBinding class on the test classpath can inflate its layout. Both tests take their inflater
 * from inflater(), which turns fragment tags into plain frames. Failures are collected per layout
 * or class and reported in one assertion at the end, so one broken layout does not hide the rest.
 */
package com.ixrerio.aps;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Every layout a module mapper names inflates to its own binding class; every ViewBinding finds its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Each package holds a DataBinderMapperImpl that the first test reads, and each is also the
     * prefix of that module's databinding package; layouts of a package left out here are not
     * checked.
     */
    private static final String[] MODULE_MAPPERS = {"com.ixrerio.modulecommon", "com.ixrerio.modulemain",
            "com.ixrerio.modulejob", "com.ixrerio.moduletrain", "com.ixrerio.moduleedu", "com.ixrerio.modulevideo",
            "cn.dalritor.moduledaren", "cn.dalritor.circlearticle", "com.talrolio.modulespread", "com.ixrerio.aps",
            "com.ixrerio.allcommon"};

    /**
     * The theme is set before setup so that theme attributes the layouts resolve exist when views
     * inflate. The inflater is cloned into the set-up activity, and its factory answers only for
     * fragment tags; returning null for any other name leaves normal inflation in place.
     */
    private LayoutInflater inflater() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        // Hosted fragments belong to their screens' tests: here their containers are plain frames.
        LayoutInflater inflater = LayoutInflater.from(controller.setup().get()).cloneInContext(controller.get());
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                // The equals catches the <fragment> tag and endsWith catches the fully qualified
                // FragmentContainerView name; passing attrs keeps the id and layout params, so a
                // binding can still find the view.
                return name.equals("fragment") || name.endsWith("FragmentContainerView") ? new FrameLayout(context, attrs) : null;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                // Delegating with a null parent makes both factory entry points apply the same
                // replacement.
                return onCreateView(null, name, context, attrs);
            }
        });
        return inflater;
    }

    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        LayoutInflater inflater = inflater();
        // A layout name two modules share maps to either module's binding.
        Map<Integer, Set<String>> expected = new TreeMap<>();
        for (String pkg : MODULE_MAPPERS) {
            // Only the keys of this private static table, the layout ids, are used.
            Field lookup = Class.forName(pkg + ".DataBinderMapperImpl").getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
            lookup.setAccessible(true);
            SparseIntArray layouts = (SparseIntArray) lookup.get(null);
            for (int i = 0; i < layouts.size(); i++) {
                String name = inflater.getContext().getResources().getResourceEntryName(layouts.keyAt(i));
                // Example: layout "activity_main" under com.ixrerio.modulemain yields
                // com.ixrerio.modulemain.databinding.ActivityMainBinding.
                expected.computeIfAbsent(layouts.keyAt(i), k -> new HashSet<>()).add(pkg + ".databinding." + camel(name) + "Binding");
            }
        }
        List<String> failures = new ArrayList<>();
        for (Map.Entry<Integer, Set<String>> layout : expected.entrySet()) {
            String name = inflater.getContext().getResources().getResourceEntryName(layout.getKey());
            try {
                View root = inflater.inflate(layout.getKey(), null, false);
                // A root tag starting with "layout-land/" marks the landscape variant, whose
                // implementation class ends in "LandImpl". A root without a String tag throws here
                // and is recorded by the catch.
                String land = ((String) root.getTag()).startsWith("layout-land/") ? "Land" : "";
                ViewDataBinding binding = DataBindingUtil.bind(root);
                assertNotNull(name, binding);
                String type = binding.getClass().getName();
                // Removes land plus "Impl" (4 characters) to get the base name:
                // ...ActivityMainBindingLandImpl loses 8 characters to ...ActivityMainBinding,
                // which must be one of this id's candidates.
                assertTrue(name + " bound by " + type, type.endsWith(land + "Impl")
                        && layout.getValue().contains(type.substring(0, type.length() - land.length() - 4)));
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        assertTrue(failures.size() + " of " + expected.size() + " failed:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    @Test
    public void everyViewBindingFindsItsViews() throws Exception {
        LayoutInflater inflater = inflater();
        List<String> failures = new ArrayList<>();
        // R.class sits in com/ixrerio/aps, three directories below the classes root, so four
        // getParentFile calls climb from the file to that root; this relies on the classes being
        // files in a directory tree.
        File classes = new File(BindingLayoutsTest.class.getClassLoader().getResource("com/ixrerio/aps/R.class").toURI())
                .getParentFile().getParentFile().getParentFile().getParentFile();
        for (File file : list(classes, new ArrayList<>())) {
            String path = classes.toURI().relativize(file.toURI()).getPath();
            // Keeps only top-level classes named ...Binding in a databinding package under the
            // three namespaces; Impl and inner classes do not end in "Binding.class".
            if (!path.matches("(com/ixrerio|cn/dalritor|com/talrolio)/.*/databinding/[^/]+Binding\\.class")) continue;
            // Cutting 6 characters drops ".class" from the dotted path.
            Class<?> c = Class.forName(path.replace('/', '.').substring(0, path.length() - 6));
            // Data-binding classes also implement ViewBinding but belong to the other test, so
            // they are skipped here, as are abstract classes.
            if (!ViewBinding.class.isAssignableFrom(c) || ViewDataBinding.class.isAssignableFrom(c)
                    || Modifier.isAbstract(c.getModifiers())) continue;
            try {
                ViewBinding binding;
                try {
                    // A view binding for a <merge> root has only inflate(LayoutInflater,
                    // ViewGroup), so the fallback passes a fresh frame as its parent.
                    binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    ViewGroup parent = new FrameLayout(inflater.getContext());
                    binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, parent);
                }
                assertNotNull(binding.getRoot());
            } catch (Throwable t) {
                // Reflection wraps errors from inflate in an InvocationTargetException, so its
                // cause is reported when there is one.
                failures.add(c.getName() + ": " + (t.getCause() == null ? t : t.getCause()));
            }
        }
        assertTrue(failures.size() + " failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Recursively adds every non-directory file below dir to out and returns out; a null from
     * listFiles (not a directory, or an I/O error) adds nothing.
     */
    private static List<File> list(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) {
            if (f.isDirectory()) list(f, out);
            else out.add(f);
        }
        return out;
    }

    /**
     * "item_chat_msg" gives "ItemChatMsg"; empty parts from doubled or edge underscores are
     * skipped, so "a__b" gives "AB", and the rest of each part keeps its case.
     */
    private static String camel(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
