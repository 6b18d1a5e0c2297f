// Stand-in for MVPArms' AppManager, which the AppComponent provides. The tree injects it but calls none of
// its members.
package com.jess.arms.integration;

public final class AppManager {
}
