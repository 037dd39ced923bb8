/*
 * Keeps a user's channel subscriptions for one model: the added channels, the unadded channels
 * grouped by category, and a menu list for the UI. getColumns reloads all of these from the column
 * database and posts the indices of pinned channels. addUser and deleteUser move an entity between
 * the two lists in memory, then save its new group (1 for added, 3 for unadded) in a coroutine.
 * Each write sets its flagBlock key to false and its completion sets it back to true, and exit
 * waits until no key is false before posting the added list.
 */
package com.pellavia.www.company.jll.news.ui.vm

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.pellavia.comm.base.StateLiveData
import com.pellavia.comm.db.AppDatabase
import com.pellavia.comm.entity.ColumnCatEntity
import com.pellavia.comm.entity.ColumnEntity
import com.pellavia.comm.entity.ColumnList
import com.pellavia.www.company.jll.news.base.BaseNewsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppPreferences

/**
 * 订阅频道viewModel
 */
class SubscribeViewModel : BaseNewsViewModel() {

    /**
     * 我的频道【已添加】
     */
    var addedChannels: ArrayList<ColumnEntity> = arrayListOf()

    /**
     * 推荐频道【未添加】
     */
    var unAddedChannels: ArrayList<ColumnEntity> = arrayListOf()

    /**
     * 未添加对象
     */
    var unAddedItems: ArrayList<ColumnCatEntity> = arrayListOf()

    /**
     * 所有子栏目
     */
    val menus = arrayListOf<ColumnCatEntity>()

    val getColumnsLiveData = StateLiveData<List<Int>>()
    val addUserLiveData = StateLiveData<IntArray>()
    val exitLiveData = StateLiveData<ColumnList>()
    /**
     * Keys are the companion constants; false means that write is still running, and a key stays
     * in the map once it has been set.
     */
    val flagBlock = hashMapOf<String, Boolean>()

    private fun checkColumn(entity: ColumnEntity): Boolean {
        // A null type counts as 0, so it passes; a type of -1 or an empty channel name is dropped.
        return (!TextUtils.isEmpty(entity.channelName) && (entity.type ?: 0) >= 0)
    }

    private fun checkColumns(list: List<ColumnEntity>) = arrayListOf<ColumnEntity>().also { array ->
        list.forEach {
            if (checkColumn(it)) {
                array.add(it)
            }
        }
    }

    /**
     * True while any flagBlock value is false, that is, while any started write has not completed.
     */
    private fun isDelay(): Boolean {
        return flagBlock.filter {
            !it.value
        }.isNotEmpty()
    }

    /**
     * 添加用户频道
     */
    fun addUser(modelId: String, groupPosition: Int, position: Int): Unit = flagBlock.run {
        put(ADD_USER_FLAG, false)
        // position indexes unAddedChannels and groupPosition is shifted by one; in the existing
        // branch the launch runs only if the shifted value is a valid menus index, e.g.
        // groupPosition 0 gives 1 and needs at least two menus entries.
        val deleteExistingId = position
        val entity = unAddedChannels.removeAt(deleteExistingId)
        val addChannelCatId = groupPosition + 1
        val dao = AppDatabase.db.columnDao
        //【NEW】
        if (entity.newAdded) {
            // Cleared before the launch, so a later add of the same entity takes the existing
            // branch.
            entity.newAdded = false
            launchUI(block = SubscribeViewModelAddUserClosure(
                dao, entity, this@SubscribeViewModel, addChannelCatId, modelId
            ), complete = {
                updateGroup(entity, 1, ADD_USER_FLAG)
            }, liveData = addUserLiveData)
            //【EXIST】
        } else {
            // In this branch the entity joins addedChannels at once; the new-entity branch leaves
            // that to its closure, which receives this view model.
            addedChannels.add(entity)
            if (addChannelCatId >= 0 && addChannelCatId <= menus.size - 1) {
                launchUI(block = SubscribeViewModelAddUserClosure3(
                    addChannelCatId, dao, modelId, this@SubscribeViewModel
                ), complete = {
                    updateGroup(entity, 1, ADD_USER_FLAG)
                }, liveData = addUserLiveData)
            }
        }
    }

    /**
     * 删除用户频道
     */
    fun deleteUser(position: Int) = flagBlock.run {
        put(DELETE_USER_FLAG, false)
        // The entity goes back to the unadded list with newAdded cleared, so it will not be
        // treated as new again.
        val entity = addedChannels.removeAt(position)
        entity.newAdded = false
        unAddedChannels.add(entity)
        entity.type.let {
            // Removing a channel of type 5 also clears the stored city.
            if (it == 5) {
                AppPreferences.city = ""
            }
        }
        // Group 3 marks the channel as unadded; DELETE_USER_FLAG becomes true only after the
        // database write completes.
        updateGroup(entity, 3, DELETE_USER_FLAG)
    }

    fun updateAllNew0() {
        viewModelScope.launch(block = SubscribeViewModelUpdateAllNew0Closure())
            .invokeOnCompletion {
                // UPDATE_NEWS is never set to false, so it never makes exit wait, but it does make
                // flagBlock non-empty.
                flagBlock[UPDATE_NEWS] = true
            }
    }

    /**
     * 根据id更新group
     */
    private fun updateGroup(entity: ColumnEntity, group: Int, flag: String) {
        // Set on the entity before launching, so the coroutine saves the new group.
        entity.columnGroup = group
        viewModelScope.launch(block = SubscribeViewModelUpdateGroupClosure(entity))
            .invokeOnCompletion {
                flagBlock[flag] = true
            }
    }

    fun updateUserChannel() {
        flagBlock[UPDATE_USER_FLAG] = false
        viewModelScope.launch {
            // runCatching absorbs database failures, so the completion handler still sets the flag
            // to true.
            runCatching {
                val dao = AppDatabase.db.columnDao
                dao.deleteAll(1)
                // All group 1 rows are deleted and then re-inserted from addedChannels. apply
                // changes the in-memory entities too, setting each id to null and each group to 1.
                AppDatabase.db.columnDao.insertAll(addedChannels.apply {
                    forEach {
                        it.id = null
                        it.columnGroup = 1
                    }
                })
            }
        }.invokeOnCompletion {
            flagBlock[UPDATE_USER_FLAG] = true
        }
    }

    fun exit(entity: ColumnEntity? = null) {
        // Polls every 100 ms. The third ColumnList argument is true if any add, delete or update
        // was started during this view model's lifetime.
        launchUI(block = {
            while (isDelay()) {
                delay(100)
            }
            ColumnList(addedChannels, entity, flagBlock.isNotEmpty())
        }, liveData = exitLiveData)
    }

    /**
     * 根据modelId获取栏目列表
     */
    fun getColumns(modelId: String) {
        // Posts the indices of channels with top == 1. These are counted before the filtering at
        // 203, so they refer to the unfiltered order.
        launchUI(block = {
            val positions = arrayListOf<Int>()
            addedChannels.clear()
            unAddedChannels.clear()
            unAddedItems.clear()
            menus.clear()
            val columnDao = AppDatabase.db.columnDao
            val subColumnDao = AppDatabase.db.subColumnDao
            var index = 0
            val users = columnDao.getAllByModelAndGroups(modelId, 1) ?: emptyList()
            val categories = subColumnDao.getAll() ?: emptyList()
            users.forEach {
                val categoryEntity =
                    subColumnDao.getById(it.catId ?: -1)
                // A catId that is missing or unknown falls back to the recommended category with
                // catId 0.
                if (categoryEntity == null) {
                    it.category = "推荐频道"
                    it.catId = 0
                } else {
                    it.category = categoryEntity.catName
                    it.catId = categoryEntity.catId
                }
                //找到置顶的数据
                if (it.top == 1) {
                    positions.add(index)
                }
                index++
                addedChannels.add(it)
            }
            categories.forEach { categoryEntity ->
                val entities =
                    columnDao.getAllByModelAndGroupsAndCat(
                        modelId,
                        categoryEntity.catId
                            ?: -1,
                        3
                    ) ?: emptyList()
                // Each channel carries its category name so it can be shown under that category
                // later.
                entities.forEach {
                    it.category = categoryEntity.catName
                }
                unAddedChannels.addAll(entities)
                categoryEntity.chanelItems = entities
                unAddedItems.add(categoryEntity)
            }
            //1.过滤数据
            addedChannels = checkColumns(addedChannels)
            unAddedChannels = checkColumns(unAddedChannels)
            //2.组装菜单
            menus.add(
                ColumnCatEntity(
                    title = "我的频道",
                    editable = true
                )
            )
            menus.addAll(unAddedItems.apply {
                forEach { catEntity ->
                    catEntity.data.forEach {
                        if (it.newAdded) {
                            // A category is flagged new if any of its items is newAdded.
                            catEntity.isNew = true
                        }
                    }
                }
            })
            positions
        }, liveData = getColumnsLiveData)
    }

    companion object {
        private const val ADD_USER_FLAG = "addUser"
        private const val DELETE_USER_FLAG = "deleteUser"
        private const val UPDATE_USER_FLAG = "updateUser"
        private const val UPDATE_NEWS = "updateNews"
    }
}
