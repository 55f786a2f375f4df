/*
 * Provides file-system helpers for an Android app: recursive deletion, copying assets or plain
 * files into a target folder, and recursive search by name suffix. Every copy path ends in the
 * private copy method, which streams the input into the target file and closes both streams. Copy
 * failures are rethrown as SytException. The suffix search adds matching paths to a list that the
 * caller supplies and shares across its recursive calls.
 */
package com.mitatec.mz.app.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class FileUtils {
    /***
     * 删除文件夹及其下面包含的所有文件
     *
     * @param sPath 文件夹路径
     * @return boolean
     */
    public static boolean deleteDirectory(String sPath) {
        boolean flag;
        //如果sPath不以文件分隔符结尾，自动添加文件分隔符
        if (!sPath.endsWith(File.separator)) {
            sPath = sPath + File.separator;
        }
        File dirFile = new File(sPath);
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Deletion stops at the first child that fails, so a failure can leave the directory
        // partly emptied.
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            } //删除子目录
            else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) return false;
        //删除当前目录
        return dirFile.delete();
    }

    /***
     * 删除文件
     *
     * @param sPath 要删除的文件路径
     * @return boolean
     */
    public static boolean deleteFile(String sPath) {
        boolean flag = false;
        File file = new File(sPath);
        // 路径为文件且存在则进行删除
        if (file.isFile() && file.exists()) {
            // A missing path or a directory is not deleted, so the method returns false for it.
            flag = file.delete();
        }
        return flag;
    }

    /***
     * Assets文件复制到指定文件夹
     *
     * @param context   上下文
     * @param sourcePath assets下文件或文件夹路径
     * @param targetPath 目标文件夹路径
     * @param replace    是否需要替换
     * @throws SytException 拷贝失败抛出异常
     */
    public static void transAssetsFile(Context context, String sourcePath, String targetPath, boolean replace) throws SytException {
        try {
            String[] names = context.getAssets().list(sourcePath);
            // A non-empty listing means sourcePath is an asset folder. An empty listing is treated
            // as a single asset file.
            if (names.length > 0) {
                File file = new File(targetPath + File.separator + sourcePath);
                if (!file.exists()) file.mkdirs();
                for (String filename : names) {
                    // sourcePath is extended to the child's relative path for the recursive call,
                    // then cut back at the last '/', which matches File.separator on Android. The
                    // result is that the target tree mirrors the asset tree under targetPath.
                    sourcePath += File.separator + filename;
                    transAssetsFile(context, sourcePath, targetPath, replace);
                    sourcePath = sourcePath.substring(0, sourcePath.lastIndexOf('/'));
                }
            } else {
                File targetFile = new File(targetPath + File.separator + sourcePath);
                // With replace false, an existing target file is left as it is and the asset is
                // not opened.
                if (replace || !targetFile.exists()) {
                    targetFile.delete();
                } else {
                    return;
                }
                InputStream is = context.getAssets().open(sourcePath);
                copy(is, new File(targetPath + File.separator + sourcePath));
            }
        } catch (IOException e) {
            // Every I/O failure, including an asset path that cannot be opened, is wrapped with
            // code 500.
            throw new SytException(500, e.toString());
        }
    }

    /***
     * 拷贝目录下所有的文件到指定的文件夹
     *
     * @param context          上下文
     * @param sourceFolderPath 源文件夹
     * @param targetFolderPath 目标文件夹
     * @return boolean
     * @throws SytException 拷贝失败时抛出异常
     */
    public static boolean transFiles(Context context, String sourceFolderPath, String targetFolderPath) throws SytException {
        try {
            File folder = new File(sourceFolderPath);
            // Subfolders would fail in FileInputStream with an IOException.
            File[] files = folder.listFiles();
            // listFiles returns null when the path does not exist or is not a directory.
            if (files == null) throw new SytException("文件夹：" + sourceFolderPath + " 不存在");
            for (File file : files) {
                InputStream is = new FileInputStream(file);
                // Files are copied flat into the target folder under their own names. That folder
                // must already exist, or FileOutputStream fails and the IOException becomes a
                // SytException.
                copy(is, new File(targetFolderPath + File.separator + file.getName()));
            }
        } catch (IOException e) {
            throw new SytException(e.toString());
        }
        return true;
    }

    /***
     * 拷贝一个文件到指定的文件夹
     *
     * @param context          上下文
     * @param sourceFilePath   源文件路径
     * @param targetFolderPath 目标文件夹路径
     * @return boolean
     * @throws SytException 拷贝失败时抛出异常
     */
    public static boolean transFile(Context context, String sourceFilePath, String targetFolderPath) throws SytException {
        try {
            File file = new File(sourceFilePath);
            if (!file.exists()) throw new SytException("文件：" + sourceFilePath + " 不存在");
            InputStream is = new FileInputStream(file);
            // Any file of the same name in the target folder is overwritten.
            copy(is, new File(targetFolderPath + File.separator + file.getName()));
            return true;
        } catch (IOException e) {
            throw new SytException(e.toString());
        }
    }

    /***
     * 根据文件后缀名获取指定的文件
     *
     * @param fix      文件名后缀
     * @param path     指定文件夹路径
     * @param retFiles 返回结果数组
     * @return boolean
     * @throws SytException 获取失败时抛出异常
     */
    public static boolean getFilesByPostfix(String fix, String path, List<String> retFiles) throws SytException {
        boolean v = false;
        try {
            File file = new File(path);
            if (file.exists()) {
                File[] files = file.listFiles();
                for (File child : files) {
                    if (child.isDirectory()) {
                        // Recursion appends matches from subfolders to the same retFiles list and
                        // ignores the nested return value.
                        getFilesByPostfix(fix, child.getPath(), retFiles);
                    } else {
                        if (child != null) {
                            // The match is a plain string suffix on the whole path, so fix ".txt"
                            // accepts "dir/a.txt" and also "dir/notes.atxt".
                            if (child.getPath().endsWith(fix)) {
                                retFiles.add(child.getPath());
                            }
                        }
                    }
                }
                // True means only that the starting path existed, not that any file matched.
                v = true;
            }
        } catch (Exception e) {
            throw new SytException(e.toString());
        }
        return v;
    }

    /***
     * 判断指定的文件是否存在
     *
     * @param path 文件路径
     * @return boolean 存在时返回true
     */
    public static boolean isFileExist(String path) {
        boolean v = false;
        try {
            File f = new File(path);
            // Any exception from File is swallowed and reported as false, so the method never
            // throws.
            v = f.exists();
        } catch (Exception e) {
        }
        return v;
    }

    /***
     * 把输入流写入目标文件，两个流都在结束时关闭
     *
     * @param is     输入流
     * @param target 目标文件
     * @throws IOException 读写失败
     */
    private static void copy(InputStream is, File target) throws IOException {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int count;
            // Reads in 8 KB chunks until read returns -1 at end of stream.
            while ((count = is.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }
        } finally {
            // The input is closed even when opening the target fails; in that case fos is still
            // null.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Close failures are printed rather than thrown, so they do not replace an
                    // earlier read or write exception.
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
