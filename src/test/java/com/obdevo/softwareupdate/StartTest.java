/*
 * Checks what the home screen shows once launched: a toolbar, a running header ripple and five
 * buttons in layout order. It also checks that MainListAdapter rebinds a recycled row to its new
 * item. collectButtons walks the view tree, and SettingsTest also uses it to read the labels after
 * a language change.
 */
package com.obdevo.softwareupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obdevo.softwareupdate.activities.MainActivity;
import com.obdevo.softwareupdate.adapters.MainListAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 1: the app starts on the home screen. Also the README's start command.
 */
public class StartTest extends AppTest {

    @Test
    public void startsOnTheHomeScreen() throws Exception {
        MainActivity main = launch();
        assertTrue(main.findViewById(R.id.toolbar) instanceof Toolbar);
        assertTrue(main.headerRipple.isRippleAnimationRunning());
        List<String> buttons = new ArrayList<>();
        collectButtons(main.findViewById(R.id.drawer_layout), buttons);
        assertEquals(List.of("Phone update", "Scan apps", "System apps", "User apps", "Uninstall apps"), buttons);
        // Printing the component and its labels gives the start command some visible output.
        System.out.println("Started " + main.getComponentName().flattenToShortString() + ": " + buttons);
    }

    @Test
    public void aRecycledMenuRowShowsItsOwnItem() throws Exception {
        MainActivity main = launch();
        ViewGroup parent = main.findViewById(R.id.drawer_layout);
        MainListAdapter adapter = new MainListAdapter(main, main.updateMenu.buildMenuItems());
        // Row 0's view is passed back as the convertView for row 1, so its title must change to
        // the second item's text.
        View row = adapter.getView(1, adapter.getView(0, null, parent), parent);
        assertEquals("Scan apps", ((TextView) row.findViewById(R.id.tvRowTitle)).getText().toString());
    }

    /**
     * Walks depth-first in child order, so labels come out in layout order. A Button is never a
     * ViewGroup, so at most one of the two branches applies to a view.
     */
    static void collectButtons(View view, List<String> texts) {
        if (view instanceof Button)
            texts.add(((Button) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectButtons(((ViewGroup) view).getChildAt(i), texts);
    }
}
