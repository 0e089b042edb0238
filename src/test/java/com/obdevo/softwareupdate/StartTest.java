package com.obdevo.softwareupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.obdevo.softwareupdate.activities.MainActivity;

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
        System.out.println("Started " + main.getComponentName().flattenToShortString() + ": " + buttons);
    }

    static void collectButtons(View view, List<String> texts) {
        if (view instanceof Button)
            texts.add(((Button) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectButtons(((ViewGroup) view).getChildAt(i), texts);
    }
}
