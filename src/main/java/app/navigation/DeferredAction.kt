/*
 * Resolves one of sixteen lazily computed values, chosen by the integer kind: Koin scopes, a
 * configured NavController, an X.509 certificate list, a display orientation, a packed 96-bit id
 * and several simple lookups. Each instance holds a kind and an untyped input, and invoke() casts
 * that input to the type its branch expects. Branches share no state, so each call works only from
 * its own input. Kind 12, the cleanup of in-progress navigator transitions, can also be built from
 * a back-stack entry and a navigator state.
 */
package app.navigation

import android.app.Service
import android.content.Context
import android.util.Log
import android.view.Display
import android.view.Surface
import android.view.WindowManager
import android.widget.OverScroller
import androidx.fragment.app.Fragment
import androidx.lifecycle.V_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.connection.CertificateSource
import app.orientation.Orientation
import app.scope.ActivityScopeProvider
import app.XorStringDecoder
import cat.music.ut.base.BaseActivity
import cat.music.ut.base.BaseBindingAdapter
import cat.music.ut.base.BaseBottomFragment
import cat.music.ut.base.BaseFragment
import com.iwdael.immersive.NavigationView
import java.math.BigInteger
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import android.os.Bundle
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.logger.Level
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import androidx.navigation.NavigatorState
import androidx.navigation.NavBackStackEntry

/**
 * The kind must match the input's real type, because each branch casts input without checking and
 * a mismatch throws ClassCastException.
 */
class DeferredAction(val kind: Int, val input: Any?) : Lambda<Any?>(0), () -> Any? {
    
    /**
     * The back-stack entry is ignored; only the navigator state is kept, for kind 12.
     */
    constructor(n: NavBackStackEntry, t: NavigatorState) : this(12, t)

    override fun invoke(): Any? {
        when (kind) {
            3 -> {
                return V_2.f(input as ViewModelStoreOwner)
            }
            0 -> {
                // Packs the three parts into a single 96-bit value
                val parts = input as IdParts
                // Each part is shifted 32 bits further left than the next, e.g. high=1, middle=2,
                // low=3 gives 1·2^64 + 2·2^32 + 3.
                return BigInteger.valueOf(parts.high.toLong())
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(parts.middle.toLong()))
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(parts.low.toLong()))
            }
            
            1 -> {
                // A null input is logged as the text "null" rather than throwing.
                Log.e(XorStringDecoder.decode("", ""), (input as String?).toString())
                return Unit
            }
            
            5 -> {
               val frag = input as BaseBottomFragment<*>
               // requireActivity() throws if the fragment is not attached, and the cast throws if
               // the host activity is not a BaseActivity.
               return frag.requireActivity() as BaseActivity<*>
            }
            
            7 -> {
               val adp = input as BaseBindingAdapter
               return adp.items
            }
            
            2 -> {
               // Returns the input unchanged.
               return input
            }
            
            6 -> {
               val frag = input as BaseFragment<*>
               return frag.requireActivity() as BaseActivity<*>
            }
            
            10 -> {
                // The non-null assertion throws when no chain is present, and any certificate that
                // is not X.509 makes the cast fail.
                val results = (input as CertificateSource).chain!!
                return results.certificates().map { it as X509Certificate }
            }
            
            14 -> {
                // Service scope resolution
                val service = input as Service
                // This check runs before any scope call, so a service that is not a scope
                // component never reaches Koin.
                if (service !is AndroidScopeComponent) {
                    throw IllegalStateException("Service should implement AndroidScopeComponent")
                }
                val _koin = com.bumptech.glide.f.z(service)
                val className = service.getScopeId()
                // An existing scope with the service's id is reused, so repeated calls return the
                // same scope; otherwise one is created with the service as its source.
                return _koin.getScopeOrNull(className) 
                    ?: _koin.createScope(service.getScopeId(), service.getScopeName(), service)
            }
            
            8 -> { 
                // Only a peer-verification failure becomes an empty list; any other exception
                // propagates, and a non-List result fails the cast.
                return try {
                    (input as () -> Any?).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any>()
                }
            }
            
            // Orientation of the display that the navigation view's context is shown on
            15 -> {
                val navView = input as NavigationView
                val viewObj = navView.context 
                
                // The nullable cast lets a context without a window service fall through to
                // ORIENTATION_0.
                val wm = viewObj.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                if (wm != null) {
                    val display: Display = wm.defaultDisplay
                    // ROTATION_0 and any unrecognised rotation both map to ORIENTATION_0.
                    return when (display.rotation) {
                        Surface.ROTATION_90 -> Orientation.ORIENTATION_90
                        Surface.ROTATION_180 -> Orientation.ORIENTATION_180
                        Surface.ROTATION_270 -> Orientation.ORIENTATION_270
                        else -> Orientation.ORIENTATION_0
                    }
                }
                return Orientation.ORIENTATION_0
            }
            
            12 -> {
                val n = input as NavigatorState
                // The set is read once at the start, and every entry in it is marked complete.
                val iter = n.transitionsInProgress.value.iterator()
                while (iter.hasNext()) {
                    n.markTransitionComplete(iter.next())
                }
                return Unit
            }
            
            4 -> {
                val activity = input as BaseActivity<*>
                return ActivityScopeProvider(activity)
            }
            
            11 -> {
                val navCtrl = input as NavController
                return NavInflater(navCtrl.context, navCtrl.navigatorProvider)
            }
            
            9 -> {
                return OverScroller(input as Context)
            }
            
            13 -> { // NavHostFragment NavController 초기화.
                val f = input as NavHostFragment
                // A fragment that is not yet attached has no context, so creation fails here
                // instead of later inside NavHostController.
                val n = f.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                
                val navController: NavController = NavHostController(n)
                
                // The lifecycle owner and view-model store are set before navigators are added or
                // a graph is set.
                navController.setLifecycleOwner(f)
                
                val viewModelStore = f.viewModelStore
                navController.setViewModelStore(viewModelStore)
                
                navController.navigatorProvider.addNavigator(DialogFragmentNavigator(f.requireContext(), f.childFragmentManager))
                // Falls back to the default container view id when the fragment has none
                navController.navigatorProvider.addNavigator(FragmentNavigator(f.requireContext(), f.childFragmentManager, if (f.id != 0 && f.id != -1) f.id else 2131231071))
                
                val ss = f.savedStateRegistry
                val sId = "android-support-nav:fragment:navControllerState"
                // Saved controller state is restored before any graph is set, so a recreated
                // fragment gets its previous back stack back.
                val bundle = ss.consumeRestoredStateForKey(sId)
                if (bundle != null) {
                    navController.restoreState(bundle)
                }
                
                // The provider runs at save time, so it stores the controller's state as it is
                // then, or an empty bundle when there is none.
                ss.registerSavedStateProvider(sId) { navController.saveState() ?: Bundle.EMPTY }
                
                val gId = "android-support-nav:fragment:graphId"
                // The key holds the graph id saved by the provider below; 0 means nothing was
                // saved.
                val graphId = f.savedStateRegistry.consumeRestoredStateForKey(gId)?.getInt(gId) ?: 0
                // This saves the id read above, not any graph set later, and saves an empty bundle
                // when that id is 0.
                f.savedStateRegistry.registerSavedStateProvider(gId) { Bundle().apply { if (graphId != 0) putInt(gId, graphId) } }
                
                // A restored graph id wins over the fragment arguments; if both are 0, the
                // controller is returned with no graph set.
                if (graphId != 0) {
                    navController.setGraph(graphId)
                } else {
                    val args = f.arguments
                    // The arguments are read with the same graph-id key, and the start destination
                    // arguments come from a separate bundle.
                    val deepLinkId = args?.getInt(gId) ?: 0
                    val startDestArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (deepLinkId != 0) {
                        navController.setGraph(deepLinkId, startDestArgs)
                    }
                }
                return navController
            }            
            
            // Fragment scope resolution, linked to the parent activity scope when there is one
            else -> {
                // Every kind outside 0 to 15 lands here.
                val el = input as Fragment
                if (el !is AndroidScopeComponent) {
                    throw IllegalStateException("Fragment should implement AndroidScopeComponent")
                }
                val _koin = com.bumptech.glide.f.z(el)
                // An existing scope for this fragment is reused before a new one is made.
                var z = _koin.getScopeOrNull(el.getScopeId())
                if (z == null) {
                    z = W2.F_2.t(el, el)
                }
                val ll = el.requireActivity()
                // The parent activity scope is looked up, not created, so a missing one only leads
                // to the debug log below.
                val activityScope = com.bumptech.glide.f.z(ll).getScopeOrNull(ll.getScopeId())
                
                if (activityScope != null) {
                    val parentScopes = arrayOf(activityScope)
                    // A root scope cannot be linked to a parent, so this throws instead of
                    // linking.
                    if (z.isRoot) throw IllegalStateException("Can't add scope link to a root scope")
                    z.linkTo(*parentScopes)
                } else {
                    val c = z.logger
                    val message = "Fragment '$el' can't be linked to parent activity scope"
                    val level = Level.DEBUG
                    // The level is checked before the message is shown.
                    if (c.isAt(level)) {
                        c.display(level, message)
                    }
                }
                // The fragment scope is returned whether or not it was linked to the activity
                // scope.
                return z
            }
        }
    }
}
