/*
 * Loads images by network URL or local file path off the main thread, keeps a weak in-memory cache
 * plus a disk cache of downloads, and reports each result through a callback with the caller's
 * token and cookie. startLoading on the singleton answers from the memory cache when it can;
 * otherwise it records the request in mLoadingList and runs an ImageLoadTask on the AsyncTask
 * thread pool, or attaches the request to one already running for the same URL. doInBackground
 * downloads network URLs into files under sRootPath or decodes local files. onPostExecute caches
 * the drawable, calls back for the first request and each attached one, and removes the request
 * from mLoadingList.
 */
package com.mdx.api;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class ImageLoader {
    
    public static interface ImageLoadCallback {
        public void onLoadFinished(int token, String url, Object cookie, Drawable drawable);
    }
    
    /**
     * Holds one request and, once decoded, its result.
     */
    static class ImageTaskArgs {
        int token;
        String url;
        Object cookie;
        BitmapFactory.Options bitmapOptions;
        ImageLoadCallback callback;
        Drawable drawable;
        Vector<ImageTaskArgs> pendingArgs = new Vector<ImageTaskArgs>();
        
        @Override
        public boolean equals(Object o) {
            return url != null && o != null && o instanceof ImageTaskArgs
            && url.equals(((ImageTaskArgs)o).url);
        }
    }
    
    static class ImageLoadTask extends AsyncTask<ImageTaskArgs, String, ImageTaskArgs> {
        
        /**
         * Timeouts in milliseconds: 5000 to connect and 60000 to read.
         */
        static final int URL_CONNECTION_TIMEOUT = 5 * 1000;// 5s
        static final int URL_READ_TIMEOUT       = 60 * 1000;// 60s
        static final String PREFIX_TEMPCACHE    = ".tmp";
        /**
         * Checked in order by doInBackground; a url matching none of these is treated as a local
         * file path.
         */
        static final String[] NETWORK_SCHEMES   = {
            "http://",
            "https://",
            "ftp://",
        };
        
        static final int STREAM_BUFFER_SIZE     = 4 * 1024;
        
        @Override
        protected void onPreExecute() {
        }
        
        
        @Override
        protected ImageTaskArgs doInBackground(ImageTaskArgs... params) {
            ImageTaskArgs args = params[0];
            if (args == null) {
                return args;
            } else if (args.url == null) {
                return args;
            }
            
            for (String scheme : NETWORK_SCHEMES) {
                if (args.url.startsWith(scheme)) {
                    args.drawable = decodeOnline(args);
                    return args;
                } 
            }
            
            File file = new File(args.url);
            if (file.exists()) {
                args.drawable = decodeLocal(args);
                return args;
            }
            
            Log.w(TAG, "Decoding url " + args.url + " not found with all actions");
            return args;
        }
        
        @Override
        protected void onPostExecute(ImageTaskArgs args) {
            if (args != null && args.callback != null) {
                cacheDrawable(args.url, args.drawable, CACHES);
                args.callback.onLoadFinished(args.token, args.url, args.cookie, args.drawable);
                if (!args.pendingArgs.isEmpty()) {
                    for (ImageTaskArgs pendingArgs : args.pendingArgs) {
                        pendingArgs.drawable = args.drawable;
                        onPostExecute(pendingArgs);
                    }
                    args.pendingArgs.clear();
                }
            }
            getInstance().mLoadingList.remove(args);
        }
        
        private Drawable decodeOnline(ImageTaskArgs args) {
            
            if (args == null || args.url == null) {
                return null;
            }
            
            // Creates the cache directory on each call so a redirected sRootPath exists before the
            // file is written.
            new File(sRootPath).mkdirs();
            
            String convertedFilename = convertUrl(args.url);
            if (convertedFilename == null) {
                Log.w(TAG, "convert " + args.url + " failed");
                return null;
            }
            
            File file = new File(sRootPath + File.separator + convertedFilename);
            Drawable drawable = null;
            
            // A .tmp name comes from a long url cut to its tail, so different urls can map to one
            // file; such a file is deleted before every download and never reused.
            if (convertedFilename.startsWith(PREFIX_TEMPCACHE)) {
                /* check if old tmp cache exists, remove it if exists */
                if (file.exists()) {
                    file.delete();
                }
            } else {
                /* reuse the cached file if it still decodes */
                if (file.exists()) {
                    // A cached file that still decodes is returned without touching the network.
                    if ((drawable = rawDecode(file.getAbsolutePath(), null)) != null) {
                        return drawable;
                    } else {
                        /* remove the undecodable cache file */
                        file.delete();
                    }
                }
            }
            
            try {
                
                URL url = new URL(args.url);
                URLConnection conn = url.openConnection();
                conn.setConnectTimeout(URL_CONNECTION_TIMEOUT);
                conn.setReadTimeout(URL_READ_TIMEOUT);
                if (conn instanceof HttpURLConnection) {
                    final HttpURLConnection httpConn = (HttpURLConnection) conn;
                    // Redirects are followed only when the connection is HTTP or HTTPS.
                    httpConn.setInstanceFollowRedirects(true);
                }
                
                writeToLocal(conn, args.url, file);
                
            } catch (MalformedURLException e) {
                Log.w(TAG, "Url malformed exception " + args.url + " failed", e);
            } catch (IOException e) {
                Log.w(TAG, "IOException when getting " + args.url, e);
            }
            
            // Decodes whatever is on disk even after an exception; an interrupted download leaves
            // no file, so it decodes to null.
            drawable = rawDecode(file.getAbsolutePath(), null);
            return drawable;
        }
        
        /**
         * Copies the stream in 4096-byte chunks until read returns -1, flushing each chunk; if
         * reading or writing fails, the partial file is deleted so the following decode finds
         * nothing. If either stream cannot be opened, it returns without writing.
         */
        void writeToLocal(URLConnection remote, String source, File target) {
            if (remote==null) {
                return;
            }
            
            InputStream input;
            OutputStream output;
            
            try {
                input = remote.getInputStream();
            } catch (IOException e) {
                Log.w(TAG, "open InputStream failed, source = " + source, e);
                return;
            }
            
            try {
                output = new FileOutputStream(target);
            } catch (IOException e) {
                Log.w(TAG, "create OutputStream failed, target = " + target.getAbsolutePath(), e);
                return;
            }
            
            
            int c = 0;
            byte[] buffer = new byte[STREAM_BUFFER_SIZE];
            
            try {
                while ((c = input.read(buffer, 0, STREAM_BUFFER_SIZE)) >= 0) {
                    output.write(buffer, 0, c);
                    output.flush();
                }
            } catch (IOException e) {
                Log.w(TAG, "IOException when download " + source + " to local " + target.getAbsolutePath(), e);
                closeSilently(output);
                target.delete();
            } finally {
                closeSilently(input);
                closeSilently(output);
            }
            
        }
        
        /**
         * Swallows close errors so the second close in finally after the catch block does not
         * throw.
         */
        static void closeSilently(Closeable target) {
            if (target != null) {
                try {
                    target.close();
                } catch (Exception e) {
                }
            }
        }
        
        
        /**
         * Builds the cache file name. Example: a 100-character url keeps its last 85 characters
         * (start index 100 - 90 + 4 + 1 = 15), which fit the 90 limit, giving ".tmp" + "." + 85
         * characters = at most 90 before characters are dropped.
         */
        String convertUrl(String url) {
            if (url==null) {
                return null;
            } else if (url.length() > 90) {
                return PREFIX_TEMPCACHE + convertUrl(url.substring(
                        url.length() - 90 + PREFIX_TEMPCACHE.length() +1));
            } else {
                // Colons and slashes become underscores, '?', '&' and '=' are dropped, and a
                // leading dot is added.
                return "." + url.replace(":","_").replace("/", "_").replace("?", "")
                        .replace("&", "").replace("=", "");
            }
        }
        
        
        private Drawable decodeLocal(ImageTaskArgs args) {
            return Drawable.createFromPath(args.url);
        }
        
        private Drawable rawDecode(String file, BitmapFactory.Options options) {
            return Drawable.createFromPath(file);
        }
        
    }

    /**
     * Read by decodeOnline at each download, so redirectCachePath affects later downloads only.
     */
    private static String sRootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "bmd_cache";
    private static ImageLoader sInstance; 
    /**
     * Keyed by url; holding ConstantState weakly lets the garbage collector reclaim images, after
     * which lookups miss and the image is loaded again.
     */
    private static final HashMap<String, WeakReference<Drawable.ConstantState>> CACHES = new HashMap<String, WeakReference<Drawable.ConstantState>>();
    private ArrayList<ImageTaskArgs> mLoadingList = new ArrayList<ImageTaskArgs>();
    
    private static final String TAG = "ImageLoader";

    /**
     * Checks once without a lock and again inside it so only the first caller creates the
     * instance.
     */
    public static ImageLoader getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        
        synchronized (ImageLoader.class) {
            if (sInstance != null) {
                return sInstance;
            }
            
            sInstance = new ImageLoader();
        }
        
        return sInstance;
    }
    
    public static void redirectCachePath(String path) {
        ImageLoader.sRootPath = path;
    }
    
    /**
     * newDrawable gives each caller its own Drawable sharing the cached state; a cleared weak
     * reference yields null, as a miss.
     */
    private static Drawable getCachedDrawable(String url, HashMap<String, WeakReference<Drawable.ConstantState>> table) {
        if (url == null || table == null || table.isEmpty()) {
            return null;
        }
        
        Drawable result = null;
        
        WeakReference<Drawable.ConstantState> weakEntry = table.get(url);
        if (weakEntry != null) {
            Drawable.ConstantState entry = weakEntry.get();
            result = entry != null ? entry.newDrawable() : null;
        }
        
        return result;
    }
    
    static void cacheDrawable(String url, Drawable drawable, HashMap<String, WeakReference<Drawable.ConstantState>> table) {
        if (url !=null && drawable !=null && table!=null) {
            table.put(url, new WeakReference<Drawable.ConstantState>(drawable.getConstantState()));
        }
    }
    
    private static void flushInvalidEntries(HashMap<String, WeakReference<Drawable.ConstantState>> table) {
        if (table == null || table.isEmpty()) {
            return;
        }
    }
    
    /**
     * A null url or a cache hit calls the callback synchronously before returning; otherwise the
     * callback comes later from onPostExecute.
     */
    public void startLoading(int token, String url, Object cookie, ImageLoadCallback callback) {
        
        if (url == null) {
            if (callback != null) {
                callback.onLoadFinished(token, null, cookie, null);
            }
            
            return;
        }
        
        Drawable result = getCachedDrawable(url, CACHES);
        if (result != null) {
            if (callback != null) {
                callback.onLoadFinished(token, url, cookie, result);
            }
        } else {
            
            ImageTaskArgs args = new ImageTaskArgs();
            args.token = token;
            args.url = url;
            args.cookie = cookie;
            args.callback = callback;
            
            
            // A request for a url already loading is attached to that task instead of starting
            // another download.
            int pos = mLoadingList.indexOf(args);
            if (pos>=0) {
                mLoadingList.get(pos).pendingArgs.add(args);
            } else {
                mLoadingList.add(args);
                // The thread pool executor runs loads in parallel rather than one after another.
                new ImageLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
            }
            
        }
    }
    
}
