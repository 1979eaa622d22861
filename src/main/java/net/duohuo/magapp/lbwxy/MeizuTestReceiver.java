/*
 * Registers the Meizu push receiver under this app package, with no added behavior.
 */
package net.duohuo.magapp.lbwxy;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
