package com.mitatec.app.biz.download;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Downloads one file in parallel byte ranges, one thread per part, into savePath/fileName.
 * Whole percentages (0..100) go into the progress queue, each only when the value changes; 100 is
 * put only after every part has completed, so a failed download never reports it. Callers that
 * need to wait use join().
 */
public class SiteFileFetch extends Thread {

	private static final int CONNECT_TIMEOUT = 15000;
	private static final int READ_TIMEOUT = 30000;

	private final SiteInfoBean bean;
	private final LinkedBlockingQueue<Integer> progressQueue;
	private long length;
	private long received;
	private int lastPercent = -1;
	private volatile boolean failed;

	public SiteFileFetch(SiteInfoBean bean, LinkedBlockingQueue<Integer> progressQueue) {
		this.bean = bean;
		this.progressQueue = progressQueue;
	}

	@Override
	public void run() {
		try {
			// The length comes first because the file is pre-sized and split from it. A
			// zero-length file gets no part threads and reports 0 then 100 at once.
			length = fetchLength();
			File dir = new File(bean.getSavePath());
			dir.mkdirs();
			File file = new File(dir, bean.getFileName());
			RandomAccessFile raf = new RandomAccessFile(file, "rw");
			try {
				// Sizing the file before any part starts lets each part write at its own offset.
				// It also cuts off a longer file left from before.
				raf.setLength(length);
			} finally {
				raf.close();
			}
			report(0);
			// Never more parts than bytes, so every part has at least one byte.
			int count = (int) Math.min(Math.max(bean.getSplitCount(), 1), length);
			Part[] parts = new Part[count];
			// Example: length 100001 and count 2 give size 50000. The parts are 0..49999 and
			// 50000..100000, so the last part takes the remainder.
			long size = count == 0 ? 0 : length / count;
			for (int i = 0; i < count; i++) {
				long start = i * size;
				long end = i == count - 1 ? length - 1 : start + size - 1;
				parts[i] = new Part(file, start, end);
				parts[i].start();
			}
			for (Part part : parts) {
				part.join();
			}
			// Set by any part that failed. The joins above guarantee every part has finished
			// writing it.
			if (failed) {
				throw new IOException("one or more parts failed");
			}
			report(100);
		} catch (Exception e) {
			// No exception leaves run(), so callers learn of failure only by 100 never arriving in
			// the queue.
			failed = true;
			e.printStackTrace();
			System.out.println("Download of " + bean.getFileName() + " failed: " + e);
		}
	}

	/** Learns the length from the Content-Length of a GET whose body is never read. */
	private long fetchLength() throws IOException {
		// A GET whose body is never read. disconnect() below drops it.
		HttpURLConnection conn = open();
		try {
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + code + " while reading the file length");
			}
			long len = conn.getContentLengthLong();
			if (len < 0) {
				throw new IOException("server sent no Content-Length");
			}
			return len;
		} finally {
			conn.disconnect();
		}
	}

	private HttpURLConnection open() throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(bean.getUrl()).openConnection();
		conn.setConnectTimeout(CONNECT_TIMEOUT);
		conn.setReadTimeout(READ_TIMEOUT);
		return conn;
	}

	/** Counts arrived bytes; below completion the percentage stops at 99. */
	private synchronized void addReceived(long n) throws InterruptedException {
		received += n;
		// length is above 0 here, because parts exist only then. The cap at 99 leaves 100 to run()
		// after every part has joined.
		report((int) Math.min(99, received * 100 / length));
	}

	/**
	 * Synchronized, so percentages from several parts enter the queue in order. lastPercent starts
	 * at -1, so 0 is always reported.
	 */
	private synchronized void report(int percent) throws InterruptedException {
		if (percent != lastPercent) {
			lastPercent = percent;
			progressQueue.put(percent);
		}
	}

	/** Fetches bytes start..end (inclusive) and writes them at the same offset of the file. */
	private class Part extends Thread {

		private final File file;
		private final long start;
		private final long end;

		Part(File file, long start, long end) {
			this.file = file;
			this.start = start;
			this.end = end;
		}

		@Override
		public void run() {
			HttpURLConnection conn = null;
			RandomAccessFile raf = null;
			try {
				conn = open();
				conn.setRequestProperty("Range", "bytes=" + start + "-" + end);
				int code = conn.getResponseCode();
				// A 200 would carry the whole file, which must not be written at this part's
				// offset.
				if (code != HttpURLConnection.HTTP_PARTIAL) {
					throw new IOException("HTTP " + code + " for range " + start + "-" + end + ", expected 206");
				}
				String range = conn.getHeaderField("Content-Range");
				// Checked only when the header is present. A different range fails the part
				// instead of writing the wrong bytes here.
				if (range != null && !range.startsWith("bytes " + start + "-" + end + "/")) {
					throw new IOException("unexpected Content-Range: " + range);
				}
				raf = new RandomAccessFile(file, "rw");
				raf.seek(start);
				InputStream in = conn.getInputStream();
				byte[] buf = new byte[8192];
				long left = end - start + 1;
				// Stops early once any other part has failed.
				while (left > 0 && !failed) {
					// The read is bounded by left, so nothing past end is written even if the
					// server sends more.
					int n = in.read(buf, 0, (int) Math.min(buf.length, left));
					if (n < 0) {
						throw new IOException("stream ended with " + left + " bytes of range " + start + "-" + end + " missing");
					}
					raf.write(buf, 0, n);
					left -= n;
					addReceived(n);
				}
				in.close();
			} catch (Exception e) {
				failed = true;
				e.printStackTrace();
				System.out.println("Part " + start + "-" + end + " of " + bean.getFileName() + " failed: " + e);
			} finally {
				if (raf != null) {
					try {
						raf.close();
					} catch (IOException e) {
						failed = true;
						e.printStackTrace();
					}
				}
				if (conn != null) {
					conn.disconnect();
				}
			}
		}
	}

}
