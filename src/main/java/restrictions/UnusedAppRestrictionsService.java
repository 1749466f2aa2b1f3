/*
 * Binder interface whose descriptor, built by replacing '$' with '.', is the token that incoming
 * transactions are checked against.
 */
package restrictions;

import android.os.IInterface;

public abstract interface UnusedAppRestrictionsService extends IInterface {
    String descriptor = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');
}
