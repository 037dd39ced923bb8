/*
 * Room DAOs for the columns and column_cats tables. Inserts replace on conflict, so reinserting a
 * row with an existing key overwrites it instead of failing. Most column lookups filter by modelId
 * and columnGroup. The newAdded flag marks new columns; it is counted per category and reset in
 * bulk.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pellavia.comm.entity.ColumnCatEntity
import com.pellavia.comm.entity.ColumnEntity

/**
 * 栏目表 columns
 */
@Dao
interface ColumnDao {

    /**
     * Returns the row id of the inserted or replaced row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: ColumnEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<ColumnEntity>)

    @Query("DELETE FROM columns WHERE channelId = :channelId")
    fun delete(channelId: Int)

    /**
     * Despite its name, this removes only one columnGroup, not the whole table.
     */
    @Query("DELETE FROM columns WHERE columnGroup = :group")
    fun deleteAll(group: Int)

    @Query("DELETE FROM columns WHERE modelId = :modelId")
    fun deleteByModel(modelId: String)

    /**
     * Clears the flag on every flagged row and returns how many rows changed, which is 0 when none
     * were flagged.
     */
    @Query("UPDATE columns SET newAdded = 0 WHERE newAdded = 1")
    fun updateAllNew0(): Int

    /**
     * Rows come back in ascending id order.
     */
    @Query("SELECT * FROM columns WHERE modelId = :modelId AND columnGroup = :group ORDER BY id")
    fun getAllByModelAndGroups(modelId: String, group: Int): List<ColumnEntity>?

    @Query("SELECT * FROM columns WHERE modelId = :modelId AND catId = :catId AND columnGroup = :group ORDER BY id")
    fun getAllByModelAndGroupsAndCat(modelId: String, catId: Int, group: Int): List<ColumnEntity>?

    @Query("SELECT * FROM columns WHERE modelId = :modelId AND type = :type AND columnGroup IN (:groups) LIMIT 1")
    fun getByTypeAndGroupAndModel(modelId: String, type: Int, groups: IntArray): ColumnEntity?

    @Query("SELECT * FROM columns WHERE modelId = :modelId AND channelName LIKE '%' || :name || '%' AND columnGroup IN (:groups) LIMIT 1")
    fun getByNameAndGroupAndModel(modelId: String, name: String, groups: IntArray): ColumnEntity?

    @Query("SELECT COUNT(*) FROM columns WHERE modelId = :modelId AND catId = :catId AND newAdded = 1 AND columnGroup IN (:groups)")
    fun getNewByModelAndGroupsAndCatCount(modelId: String, catId: Int, groups: IntArray): Int
}

/**
 * 栏目分类表 column_cats
 */
@Dao
interface SubColumnDao {

    /**
     * Rows whose key already exists are replaced, so a full refreshed list can be inserted over
     * the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<ColumnCatEntity>)

    /**
     * Categories are returned in ascending catId order.
     */
    @Query("SELECT * FROM column_cats ORDER BY catId")
    fun getAll(): List<ColumnCatEntity>?

    @Query("SELECT * FROM column_cats WHERE catId = :catId")
    fun getById(catId: Int): ColumnCatEntity?
}
