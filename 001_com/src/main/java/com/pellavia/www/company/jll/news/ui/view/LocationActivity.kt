/*
 * Shows a four-column grid of city columns and lets the user pick one, either by tapping a cell or
 * by locating. initData first registers observers on NewsViewModel and then requests the list for
 * modelId. A successful city switch, whether from the grid or from the debounced locate listener,
 * stores the city, broadcasts the column and closes the screen. The listener reads this activity's
 * mModel, mAdapter, mLocationProxy and modelId directly, so those members stay public.
 */
package com.pellavia.www.company.jll.news.ui.view

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellavia.comm.base.BaseActivity
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.utils.LocationProxy
import com.pellavia.www.company.jll.news.R
import com.pellavia.www.company.jll.news.databinding.ActLocationBinding
import com.pellavia.www.company.jll.news.ui.vm.NewsViewModel
import qdx.stickyheaderdecoration.GridDecoration
import unnamed.AppPreferences
import unnamed.apiState
import unnamed.deleteSuffix
import unnamed.isNotNull
import unnamed.toast

class LocationActivity : BaseActivity<ActLocationBinding>() {
    @JvmField
    var modelId: String = "163"
    /**
     * Created lazily, so the first access, in initData or in the locate listener, binds it to this
     * activity.
     */
    val mModel: NewsViewModel by lazy {
        ViewModelProvider(this)[NewsViewModel::class.java]
    }
    val mAdapter: LocationAdapter by lazy { LocationAdapter() }
    /**
     * The proxy is given the model's locationLiveData, so a location it finds reaches the observer
     * registered in initData.
     */
    val mLocationProxy: LocationProxy by lazy {
        LocationProxy(this, mModel.locationLiveData)
    }

    @SuppressLint("InflateParams")
    override fun initData() {
        // Each new location triggers setLocation for the current modelId.
        mModel.locationLiveData.observeInActivity(this) {
            mModel.setLocation(modelId)
        }
        mModel.setLocationListLiveData.observeInActivity(this) {
            binding.cityNameTv.text = it
        }

        mModel.switchCityLiveData.observeInActivity(this) {
            if (it.isNotNull()) {
                AppPreferences.city = it!!.channelName ?: ""
                // The event key includes modelId, so only subscribers listening for this same
                // modelId receive the chosen column.
                LiveEventBus.get("switchCityColumn$modelId", ColumnEntity::class.java).post(it)
                finish()
            }
        }
        mModel.switchCityLiveData.state.observeInActivity(this) {
            it.apiState(onError = { msg, _ ->
                msg.toast()
            })
        }

        mModel.getCityColumnListLiveData.observeInActivity(this) {
            mAdapter.setList(it)
            // The decoration receives the item count, not the grid's span count.
            val column = mAdapter.data.size
            val listDecoration: GridDecoration = object :
                GridDecoration(column, 4) {
                override fun getHeaderName(pos: Int): String {
                    return mAdapter.getItem(pos).initial ?: ""
                }
            }

            listDecoration.setOnDecorationHeadDraw { pos ->
                val view = LayoutInflater.from(this).inflate(R.layout.item_city_view, null, false)
                val sectionTextView: TextView = view.findViewById(R.id.sectionTextView)
                sectionTextView.text = mAdapter.getItem(pos).initial ?: ""
                view
            }
            binding.recyclerView.removeItemDecoration(listDecoration)
            binding.recyclerView.addItemDecoration(listDecoration)
            // An empty current city falls back to a fixed default name before it is displayed.
            if (TextUtils.isEmpty(mModel.nowCityName)) {
                mModel.nowCityName = "吉安"
            }
            val currentCity = mModel.nowCityName.deleteSuffix() ?: ""
            binding.cityNameTv.text = currentCity
        }

        mModel.getCityColumnListLiveData.state.observeInActivity(this) {
            it.apiState(onError = { msg, _ ->
                msg.toast()
            })
        }
        // Requested only after every observer above is registered.
        mModel.getCityColumnList(modelId)

    }

    override fun initView() {
        setToolBartTitle(R.string.select_city)
        // Vertical scrolling is disabled, so the grid does not scroll on its own.
        binding.recyclerView.layoutManager =
            object : GridLayoutManager(this, 4) {
                override fun canScrollVertically() = false
            }
        binding.recyclerView.adapter = mAdapter
        // on item click event
        mAdapter.setOnItemClickListener { _, _, index ->
            mModel.switchCity(modelId, mAdapter.getItem(index))
        }

        // Taps on this row within 800 ms of the previous accepted tap are ignored.
        binding.locationRl.setOnClickListener(
            DebouncedLocateClickListener(binding.locationRl, 800, this)
        )
    }
}
