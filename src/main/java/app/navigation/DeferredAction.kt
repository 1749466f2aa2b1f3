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
import androidx.lifecycle.j0_2
import androidx.lifecycle.l0_2
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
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
import o0.m0_2
import o0.t_2

class DeferredAction(val kind: Int, val input: Any?) : Lambda<Any?>(0), () -> Any? {
    
    constructor(n: o0.n, t: t_2) : this(12, t)

    override fun invoke(): Any? {
        when (kind) {
            3 -> {
                return V_2.f(input as l0_2)
            }
            0 -> {
                // Packs the three parts into a single 96-bit value
                val parts = input as IdParts
                return BigInteger.valueOf(parts.high.toLong())
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(parts.middle.toLong()))
                    .shiftLeft(32)
                    .or(BigInteger.valueOf(parts.low.toLong()))
            }
            
            1 -> {
                Log.e(XorStringDecoder.decode("", ""), (input as String?).toString())
                return Unit
            }
            
            5 -> {
               val frag = input as BaseBottomFragment
               return frag.requireActivity() as BaseActivity
            }
            
            7 -> {
               val adp = input as BaseBindingAdapter<*>
               return adp.items
            }
            
            2 -> {
               return input
            }
            
            6 -> {
               val frag = input as BaseFragment
               return frag.requireActivity() as BaseActivity
            }
            
            10 -> {
                val results = (input as CertificateSource).chain!!
                return results.certificates().map { it as X509Certificate }
            }
            
            14 -> {
                // Service scope resolution
                val service = input as Service
                if (service !is y3.a_2) {
                    throw IllegalStateException("Service should implement AndroidScopeComponent")
                }
                val _koin = com.bumptech.glide.f.z(service)
                val className = com.bumptech.glide.d_2.z(service)
                return _koin.b(className) 
                    ?: _koin.a(com.bumptech.glide.d_2.z(service), com.bumptech.glide.d_2.A(service), service)
            }
            
            8 -> { 
                return try {
                    (input as () -> Any?).invoke() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any>()
                }
            }
            
            // Orientation of the display that the navigation view's context is shown on
            15 -> {
                val navView = input as NavigationView
                val viewObj = navView.b 
                
                val wm = viewObj.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                if (wm != null) {
                    val display: Display = wm.defaultDisplay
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
                val n = input as m0_2
                val iter = (n.f_2.a.value as Iterable<o0.n>).iterator()
                while (iter.hasNext()) {
                    n.b(iter.next())
                }
                return Unit
            }
            
            4 -> {
                val activity = input as BaseActivity
                return ActivityScopeProvider(activity)
            }
            
            11 -> {
                val navCtrl = input as NavController
                return o0.V_2(navCtrl.a, navCtrl.u)
            }
            
            9 -> {
                return OverScroller(input as Context)
            }
            
            13 -> { // NavHostFragment NavController 초기화.
                val f = input as NavHostFragment
                val n = f.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                
                val navController: NavController = NavHostController(n)
                
                if (f != navController.n_2) {
                    if (navController.n_2 != null) {
                        navController.n_2?.lifecycle?.c(navController.r)
                    }
                    navController.n_2 = f
                    f.lifecycle.a(navController.r)
                }
                
                val viewModelStore = f.viewModelStore
                if (navController.o != j0_2(viewModelStore, NavControllerViewModel.f).a(NavControllerViewModel::class.java) as NavControllerViewModel) {
                    if (navController.g.isNotEmpty()) throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    navController.o = j0_2(viewModelStore, NavControllerViewModel.f).a(NavControllerViewModel::class.java) as NavControllerViewModel
                }
                
                navController.u.a(DialogFragmentNavigator(f.requireContext(), f.childFragmentManager))
                // Falls back to the default container view id when the fragment has none
                navController.u.a(FragmentNavigator(f.requireContext(), f.childFragmentManager, if (f.id != 0 && f.id != -1) f.id else 2131231071))
                
                val ss = f.savedStateRegistry
                val sId = "android-support-nav:fragment:navControllerState"
                val bundle = ss.a(sId)
                if (bundle != null) {
                    bundle.classLoader = navController.a.classLoader
                    navController.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val deepLinkCacheMap = navController.m
                    deepLinkCacheMap.clear()
                    
                    val intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val stringList = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    
                    if (intArray != null && stringList != null) {
                        var i = 0
                        intArray.forEach {
                            navController.l[it] = stringList[i++]
                        }
                    }
                    
                    bundle.getStringArrayList("android-support-nav:controller:backStackStates")?.forEach { id ->
                        val parcelables = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                        if (parcelables != null) {
                            val childBackStack = kotlin.collections.ArrayDeque<NavBackStackEntryState>(parcelables.size)
                            parcelables.forEach { parcelable ->
                                childBackStack.addLast(parcelable as NavBackStackEntryState)
                            }
                            deepLinkCacheMap[id] = childBackStack
                        }
                    }
                    navController.f_2 = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                
                ss.c(sId, androidx.activity.g_2(2, navController))
                
                val gId = "android-support-nav:fragment:graphId"
                f.getSavedStateRegistry().a(gId)?.let { f.c = it.getInt(gId) }
                f.getSavedStateRegistry().c(gId, androidx.activity.g_2(3, f))
                
                if (f.c != 0) {
                    navController.m((navController.B.value as o0.V_2).b(f.c), null)
                } else {
                    val args = f.arguments
                    val deepLinkId = args?.getInt(gId) ?: 0
                    val startDestArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (deepLinkId != 0) {
                        navController.m((navController.B.value as o0.V_2).b(deepLinkId), startDestArgs)
                    }
                }
                return navController
            }            
            
            // Fragment scope resolution, linked to the parent activity scope when there is one
            else -> {
                val el = input as Fragment
                if (el !is y3.a_2) {
                    throw IllegalStateException("Fragment should implement AndroidScopeComponent")
                }
                val _koin = com.bumptech.glide.f.z(el)
                var z = _koin.b(com.bumptech.glide.d_2.z(el))
                if (z == null) {
                    z = W2.F_2.t(el, el)
                }
                val ll = el.requireActivity()
                val activityScope = com.bumptech.glide.f.z(ll).b(com.bumptech.glide.d_2.z(ll))
                
                if (activityScope != null) {
                    val parentScopes = arrayOf(activityScope)
                    if (z.c) throw IllegalStateException("Can't add scope link to a root scope")
                    z.e.addAll(parentScopes)
                } else {
                    val c = z.d.c
                    val message = "Fragment '$el' can't be linked to parent activity scope"
                    val level = H3.b_2.DEBUG
                    if (c.b(level)) {
                        c.a(level, message)
                    }
                }
                return z
            }
        }
    }
}
