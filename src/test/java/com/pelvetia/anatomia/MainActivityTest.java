package com.pelvetia.anatomia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsTheBundledWebApp() {
        // Two launches check that a second, separate activity instance starts at the same URL.
        for (int launch = 0; launch < 2; launch++) {
            // setup() runs each activity through create, start and resume before the URL is read.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
        }
    }
}
