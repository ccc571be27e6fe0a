/*
 * Runs one HTTP request as a Runnable on the pool and reports exactly one outcome to its listener.
 * postMethod executes the request from req. It stores a 200 body in entityBytes, unzipping gzip,
 * or stores a non-200 body in msg. run then calls onSucess when entityBytes is set, and otherwise
 * calls onFailed with status and msg.
 */
package com.common.net;

import com.common.net.able.Request;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.util.ByteArrayBuffer;
import org.apache.http.util.EntityUtils;

/**
 * 
* @ClassName: NetSourceTask 
* @Description: 请求任务 
*
 * @param <T>
 */
public class NetSourceTask<T extends Request<?>> implements Runnable {
	// gzip解压缩
	private static final String GZIP_ENCODING = "gzip";

	private OnReslutListener listener = null;
	private T req = null;
	private byte[] entityBytes = null;
	/**
	 * These defaults are reported when no response arrives: status stays -2 and msg keeps the
	 * default text, for example when getRequest returns null.
	 */
	private int status = -2;
	private String msg = "网络不给力请检查网络";

	public NetSourceTask(OnReslutListener listener, T real) {
		this.listener = listener;
		this.req = real;
	}

	/**
	 * 执行请求
	 */
	private void postMethod()  {

		HttpClient http = HttpClientUtil.getHttpClient();
		try {

			HttpUriRequest request = req.getRequest();
			if (request != null) {
				HttpResponse response = http.execute(request);
				status = response.getStatusLine().getStatusCode();
				HttpEntity entity = response.getEntity();
				if (status == HttpStatus.SC_OK) {
					boolean isGZip = false;

					Header header = entity.getContentEncoding();
					if (header != null) {
						String encoding = header.getValue();
						// Any Content-Encoding containing gzip counts, so "x-gzip" is unzipped
						// too.
						if (encoding != null && encoding.contains(GZIP_ENCODING)) {
							isGZip = true;
						}
					}

					entityBytes = EntityUtils.toByteArray(entity);

					if (isGZip) {
						InputStream in = new ByteArrayInputStream(entityBytes);
						GZIPInputStream gzipInputStream = new GZIPInputStream(in);
						// The buffer starts at twice the compressed length, so 3000 bytes gives
						// 6000, and ByteArrayBuffer grows past that as needed.
						int capacity = entityBytes.length << 1; // 以原字节乘2的大小为基准扩容
						ByteArrayBuffer buffer = new ByteArrayBuffer(capacity);

						byte[] temp = new byte[1024];
						int len = 0;
						while ((len = gzipInputStream.read(temp)) != -1) {
							buffer.append(temp, 0, len);
						}

						entityBytes = buffer.toByteArray();
					}
				} else {
					if(entity!=null){
					// A non-200 reply uses its body as the error text; with no entity, msg keeps
					// its default.
					msg = EntityUtils.toString(entity,"UTF-8");
					entity.getContent().close();
					}
				}
			}
		} catch (Exception e) {
			// Any exception, including a bad gzip stream, becomes a failure reported with the
			// status last set.
			entityBytes = null;
		}
	}

	@Override
	public void run() {
		
		this.postMethod();
		if (entityBytes != null) {
			String des = new String(entityBytes);
			
			listener.onSucess(entityBytes);
		}
		if (this.entityBytes == null) {
			listener.onFailed(status,msg);
		}
	}

	public interface OnReslutListener {
		/**
		 *
		 * @param resultBytes
		 */
		void onSucess(byte[] resultBytes);

		/**
		 *
		 * @param status
		 * @param msg
		 */
		void onFailed(final int status, String msg);
	}
}
