/* Stand-in for the output of the Kotlin Android Extensions compiler plugin (which Maven has not) for
 * layout fragment_member_right: each view of the layout as a Fragment property, looked up by its id. */
package kotlinx.android.synthetic.main.fragment_member_right

import androidx.fragment.app.Fragment
import com.CalleNix.NewCentury.R

/**
 * Every access looks the view up anew and throws IllegalStateException before onCreateView or
 * after onDestroyView, unlike the plugin, which caches views and gives null there.
 */
val Fragment.fmr_arc_view: com.CalleNix.NewCentury.widget.ArcView
    get() = requireView().findViewById(R.id.fmr_arc_view)

val Fragment.fmr_banner: com.youth.banner.Banner
    get() = requireView().findViewById(R.id.fmr_banner)

val Fragment.fmr_fl_bg_0: android.widget.FrameLayout
    get() = requireView().findViewById(R.id.fmr_fl_bg_0)

val Fragment.fmr_iv_bg_bottom: android.widget.ImageView
    get() = requireView().findViewById(R.id.fmr_iv_bg_bottom)

val Fragment.fmr_iv_circle_bg: android.widget.ImageView
    get() = requireView().findViewById(R.id.fmr_iv_circle_bg)

val Fragment.fmr_ll_all_right: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.fmr_ll_all_right)

val Fragment.fmr_ll_banner: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.fmr_ll_banner)

val Fragment.fmr_ll_bg_1: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.fmr_ll_bg_1)

val Fragment.fmr_ll_point_mall: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.fmr_ll_point_mall)

val Fragment.fmr_ll_upgrade: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.fmr_ll_upgrade)

val Fragment.fmr_rl_bg_2: android.widget.RelativeLayout
    get() = requireView().findViewById(R.id.fmr_rl_bg_2)

val Fragment.fmr_rl_circle: android.widget.RelativeLayout
    get() = requireView().findViewById(R.id.fmr_rl_circle)

val Fragment.fmr_rv_goods: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.fmr_rv_goods)

val Fragment.fmr_rv_rights: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.fmr_rv_rights)

val Fragment.fmr_rv_rights_next: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById(R.id.fmr_rv_rights_next)

val Fragment.fmr_tv_cardLevel: android.widget.TextView
    get() = requireView().findViewById(R.id.fmr_tv_cardLevel)

val Fragment.fmr_tv_cardLevel_desc: android.widget.TextView
    get() = requireView().findViewById(R.id.fmr_tv_cardLevel_desc)

val Fragment.fmr_tv_end_level: android.widget.TextView
    get() = requireView().findViewById(R.id.fmr_tv_end_level)

val Fragment.fmr_tv_expirydate: android.widget.TextView
    get() = requireView().findViewById(R.id.fmr_tv_expirydate)

val Fragment.fmr_tv_start_level: android.widget.TextView
    get() = requireView().findViewById(R.id.fmr_tv_start_level)

val Fragment.fmr_tv_upgrade_level: android.widget.TextView
    get() = requireView().findViewById(R.id.fmr_tv_upgrade_level)

val Fragment.fmr_tv_upgrade_nights: android.widget.TextView
    get() = requireView().findViewById(R.id.fmr_tv_upgrade_nights)
