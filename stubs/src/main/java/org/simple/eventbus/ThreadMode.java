// Stand-in for AndroidEventBus's ThreadMode: the thread a subscriber is called on. MAIN, the main looper's,
// is the only mode the tree uses.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN
}
