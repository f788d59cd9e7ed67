/*
 * Reads and writes boolean flags in a PersistableBundle under fixed keys, and sets accessibility
 * traversal order between a node and a view.
 */
package com.widget.pal.livepic.photo.note.widgether;

import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class PersistableBundleHelper {
    public static void setImportant(PersistableBundle persistableBundle, boolean important) {
        persistableBundle.putBoolean("isImportant", important);
    }

    /**
     * The view comes first and the node second; the node is marked to be traversed before that
     * view.
     */
    public static void setTraversalBeforeView(View root, AccessibilityNodeInfo node) {
        node.setTraversalBefore(root);
    }

    public static boolean isLongLived(PersistableBundle persistableBundle) {
        // Returns false when the key is absent.
        return persistableBundle.getBoolean("extraLongLived");
    }

    public static void setPeriodic(PersistableBundle persistableBundle, boolean isPeriodic) {
        persistableBundle.putBoolean("EXTRA_IS_PERIODIC", isPeriodic);
    }

}
