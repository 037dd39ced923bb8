/*
 * Declares the app's single Room database over the column tables and builds it once, when
 * AppDatabase is first used.
 */
package com.pellavia.comm.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.pellavia.comm.entity.ColumnCatEntity
import com.pellavia.comm.entity.ColumnEntity

import unnamed.ColumnDao
import unnamed.SubColumnDao
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

/**
 * Raising version without a Migration makes fallbackToDestructiveMigration drop and recreate the
 * tables, so stored rows are lost.
 */
@Database(entities = [ColumnEntity::class, ColumnCatEntity::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract val columnDao: ColumnDao
    abstract val subColumnDao: SubColumnDao

    companion object DatabaseHolder {
        /**
         * allowMainThreadQueries lets DAO calls run on the UI thread without Room's usual
         * exception.
         */
        val db: AppDatabase = Room
                .databaseBuilder(
                        Utils.getApp(),
                        AppDatabase::class.java,
                        "db_app.db"
                )
                .allowMainThreadQueries()
                .addCallback(object : RoomDatabase.Callback() {
                    // Runs only when the database file is first created, not on each open.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        LogUtils.d("onCreate: db_app")
                    }
                })
                .fallbackToDestructiveMigration()
                .build()

    }
}
