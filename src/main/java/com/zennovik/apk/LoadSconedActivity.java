/*
 * An empty Activity: the screen the splash screen opens once its ad is done.
 */
package com.zennovik.apk;

import android.app.Activity;

public class LoadSconedActivity extends Activity {
}
