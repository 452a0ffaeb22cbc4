/*
 * Shows the AI assistant home page: a tab bar above a swiping pager, both fed from one fixed list
 * of assistant categories. initView builds the pager adapter once per fragment instance and links
 * the tab bar and pager through a mediator. The mediator inflates a custom tab view for each
 * position and stores a TabViewHolder in that view's tag, which initListener later reads back to
 * restyle tabs. Tapping an assistant opens a chat screen, and the rule icon asks the host activity
 * to switch fragments.
 */
package com.valvono.ai.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valvono.ai.MainActivity
import com.valvono.ai.R
import com.valvono.ai.activity.AiChatActivity
import com.valvono.ai.adapter.AiAssistantPagerAdapter
import com.valvono.ai.bean.AiAssistant
import com.valvono.ai.bean.AiAssistantCategory
import com.valvono.ai.databinding.FragmentAiAssistantBinding
import com.valvono.ai.utils.AiDataUtils

/**
 * AI 助手首页
 */
class AiAssistantFragment : Fragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentAiAssistantBinding
    /**
     * Sizes are in sp, since both TextView.textSize and the COMPLEX_UNIT_SP calls use that unit.
     */
    private val tabTextSizeOnSelected = 16f
    private val tabTextSizeOnUnselected = 14f

    private val tabTextColorOnSelected = Color.parseColor("#FFFD558D")
    private val tabTextColorOnUnSelected = Color.parseColor("#FFFFFFFF")

    /**
     * Created only while null, so the same instance is reused when the view is rebuilt.
     */
    private var aiAssistantAdapter: AiAssistantPagerAdapter? = null
    /**
     * Kept so onDestroyView can detach the old tab bar from the pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private var mainActivity: MainActivity? = null

    /**
     * Sets the page order in the adapter and the tab titles, since the mediator looks up
     * tabs[position]; a pager with more pages than entries would throw there.
     */
    val tabs = listOf(
        AiAssistantCategory.WHOLE,
        AiAssistantCategory.WORK,
        AiAssistantCategory.ENTERTAINMENT,
        AiAssistantCategory.LEARN
    )

    private fun initListener() {
        binding.run {
            tbLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    // Returns null when the tab has no custom view, no tag, or a tag of another
                    // type, so such tabs are left unstyled.
                    private fun getHolder(tab: TabLayout.Tab?): TabViewHolder? = tab?.let {
                        val view = it.customView ?: return@let null
                        val holder = view.tag ?: return@let null
                        return@let if (holder !is TabViewHolder) {
                            null
                        } else holder
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        getHolder(tab)?.let { holder ->
                            holder.tvTypeTitle.textSize = tabTextSizeOnSelected
                            holder.tvTypeTitle.setTextColor(tabTextColorOnSelected)
                            // Moves the pager to the chosen tab's page; for example, choosing the
                            // third tab shows page 2.
                            pagerAssistant.setCurrentItem(tab.position)
                            // Also restyles the custom view itself, but only when that view is a
                            // TextView.
                            with(tab.customView) {
                                if (this is TextView) {
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSizeOnSelected)
                                    setTextColor(tabTextColorOnSelected)
                                }
                            }
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }

                    // Undoes the highlighted styling, so the previously chosen tab returns to the
                    // plain look.
                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        getHolder(tab)?.let { holder ->
                            holder.tvTypeTitle.textSize = tabTextSizeOnUnselected
                            holder.tvTypeTitle.setTextColor(tabTextColorOnUnSelected)
                            with(tab.customView) {
                                if (this is TextView) {
                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSizeOnUnselected)
                                    setTextColor(tabTextColorOnUnSelected)
                                }
                            }
                        }
                    }
                }
            )
            // Relies on mainActivity from onAttach; the ?. call does nothing while it is null.
            imgGoRule.setOnClickListener {
                mainActivity?.enterRoleFragment()
            }
        }
    }

    private fun initView(){
        // Only the pager binding and the mediator are created anew on a rebuilt view.
        if (aiAssistantAdapter == null) {
            aiAssistantAdapter = AiAssistantPagerAdapter(
                this.requireContext(),
                tabs,
                AiDataUtils.getAllAiAssistant()
            ).apply {
                setOnClicked { assistant: AiAssistant ->
                    val intent = Intent(activity, AiChatActivity::class.java)
                    // The id is converted to Int, so the chat screen must read "role_id" as an Int
                    // extra.
                    intent.putExtra("role_id",assistant.id.toInt())
                    startActivity(intent)
                }
            }
        }

        binding.run {
            pagerAssistant.adapter = aiAssistantAdapter
            // TabLayout 必须在 ViewPager 后赋值！
            tabLayoutMediator = TabLayoutMediator(
                tbLayout, pagerAssistant
            ) { tab, position ->
                val context = context ?: return@TabLayoutMediator
                // If the fragment had no context, the lambda returned early, so the tab keeps its
                // default look and getHolder finds no holder for it.
                val tabItemView = View.inflate(context, R.layout.tabitem_ai_write_type, null)
                val tabHolder = TabViewHolder().apply {
                    this.tvTypeTitle = tabItemView.findViewById<TextView>(R.id.tv_typeTitle)
                    this.tvTypeTitle.text = tabs[position].value

                    // Styled here because the first tab is already selected during attach, before
                    // initListener adds the listener, so onTabSelected never runs for it.
                    if (position == 0) {
                        this.tvTypeTitle.textSize = tabTextSizeOnSelected
                        this.tvTypeTitle.setTextColor(tabTextColorOnSelected)
                    }
                }
                // getHolder reads this tag back whenever a tab changes state.
                tabItemView.tag = tabHolder
                tab.customView = tabItemView
            }.apply { attach() }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MainActivity, otherwise this cast throws ClassCastException.
        mainActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ai_assistant,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView so the tabs already exist; each rebuilt view gets its own listener
        // on its new tab bar.
        initListener()
    }

    override fun onDestroyView() {
        // The pager adapter outlives the view: the old tab bar and pager are unhooked from it, and
        // initView hooks up the new ones.
        tabLayoutMediator?.detach()
        binding.pagerAssistant.adapter = null
        super.onDestroyView()
    }

    /**
     * Holds the title view of one custom tab; tvTypeTitle is set in the mediator before the holder
     * is stored in the tag.
     */
    class TabViewHolder {
        lateinit var tvTypeTitle: TextView
    }

}
