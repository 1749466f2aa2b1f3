/*
 * Supplies a generic base activity whose onCreate inflates the subclass's view binding, pads its
 * root for the navigation bar when one exists, sets it as content, then calls initView, initData,
 * observe and iniClick in that order. It also offers helpers for UI-thread toasts, status-bar
 * styling, launching activities with an intent configurer, and a lazily created loading dialog.
 */
package cat.music.ut.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import dialog.LoadingDialog
import prefs.SpHelper
import app.orientation.WindowUtils as WindowUtil

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    lateinit var vb: T
    val sp by lazy { SpHelper() }
    val loadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        vb = getViewBinding() as T
        val navigationBarHeight = WindowUtil.getNavigationBarHeight(this)
        // Keep the content clear of the navigation bar when one is present
        if (navigationBarHeight != 0) {
            // Only bottom padding is set, so any left, top or right padding on the root becomes 0;
            // insets are returned unconsumed so children still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(vb.root) { v, insets ->
                v.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom())
                insets
            }
        }
        setContentView(vb.root)
        initView()
        initData()
        observe()
        iniClick()
    }

    abstract fun getViewBinding(): ViewBinding
    abstract fun initView()
    open fun iniClick() {}
    open fun initData() {}
    open fun observe() {}

    fun toast(s: String) {
        runOnUiThread { Toast.makeText(this, s, Toast.LENGTH_SHORT).show() }
    }

    fun setTranslucentStatus() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Clears the light-status-bar bit so status icons draw light over the transparent bar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.statusBarColor = Color.TRANSPARENT
    }
    fun setLightStatusBarWithDarkIcons() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Replaces all earlier system UI flags with these two, giving dark icons.
        window.getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        )
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setSystemBarTransparent() {
        setTranslucentStatus()
    }
    /**
     * The lambda runs before launch so callers can add extras or flags.
     */
    fun startActivity(c: Class<*>, l: ((intent: Intent) -> Unit) = {}) {
        val intent = Intent(this, c)
        l.invoke(intent)
        startActivity(intent)
    }

    fun showLoading() {
        // On the UI thread runOnUiThread runs the call at once, inside runCatching, but from
        // another thread it is posted and runs outside it.
        runCatching { runOnUiThread { loadingDialog.showAsFullPage() } }
    }
    fun showLoading(s: String) {
        runCatching { runOnUiThread { loadingDialog.show(s) } }
    }
    fun hideLoading() {
        runCatching { runOnUiThread { loadingDialog.hide() } }
    }

    open fun back(): Boolean {
        return true
    }
}
