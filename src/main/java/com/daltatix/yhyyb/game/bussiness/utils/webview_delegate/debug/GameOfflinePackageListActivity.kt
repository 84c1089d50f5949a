/*
 * Reads every offline package record from the game database when the screen is created and lists
 * them in one RecyclerView. Each package row nests a second RecyclerView of the entries directly
 * inside that package's folder. One generic RowAdapter drives both levels: it takes the list, the
 * binding's inflate function and a lambda that fills a row. The outer and inner lists therefore
 * differ only in binding type and fill lambda. Nothing is refreshed after onCreate, so the data
 * shown is what the database and folders held when the screen opened.
 */
package com.daltatix.yhyyb.game.bussiness.utils.webview_delegate.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.container.GameProxyController
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessItemGameOfflineFileBinding
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessItemGameOfflinePackageBinding
import com.daltatix.yhyyb.game.bussiness.db.GameBusinessDatabase

/** Debug screen: the games' downloaded offline packages, each with the files of its folder. */
class GameOfflinePackageListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wan_game_business_activity_game_offline_package_list)
        val packages = GameBusinessDatabase.getInstance().getGameOfflinePackageDao().queryAll()
        findViewById<RecyclerView>(R.id.rvGameOfflinePackageList)!!.apply {
            layoutManager = LinearLayoutManager(context)
            // One outer row per database record; this fill lambda runs again each time
            // RecyclerView rebinds the row, so the folder path and its file list are rebuilt on
            // every bind.
            adapter = RowAdapter(packages, WanGameBusinessItemGameOfflinePackageBinding::inflate) { row, item ->
                // The folder GameProxyController unpacks the package into.
                val folder = PathUtils.join(
                    PathUtils.join(PathUtils.join(PathUtils.getInternalAppFilesPath(), GameProxyController.GAME_ROOT_DIR_NAME), item.gameId),
                    item.folderName
                )
                row.tvGameIdName.text = "${item.gameId} ${item.name}"
                row.tvGameFolder.text = folder
                row.tvLastIndex.text = item.url
                row.rvGameFileList.layoutManager = LinearLayoutManager(context)
                row.rvGameFileList.adapter =
                    RowAdapter(FileUtils.listFilesInDir(folder), WanGameBusinessItemGameOfflineFileBinding::inflate) { fileRow, file ->
                        fileRow.tvFlieName.text = file.name
                        fileRow.tvFileSize.text = FileUtils.getSize(file)
                        // For a plain file, file.list() gives null and the count shows 0; a folder
                        // with three entries shows 3.
                        fileRow.tvFileChildCount.text = (file.list()?.size ?: 0).toString()
                    }
            }
        }
    }

    /** A list of [items], each shown in a row of binding [B]. */
    private class RowAdapter<T, B : ViewBinding>(
        private val items: List<T>,
        private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
        private val show: (B, T) -> Unit
    ) : RecyclerView.Adapter<RowAdapter.Holder<B>>() {
        class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder<B>, position: Int) = show(holder.binding, items[position])
    }
}
