/*
 * Collects query parameters on a URI builder; execute() then opens a connection with the chosen
 * method, reads the whole body into memory and decodes it as UTF-8. Call addParameter before
 * execute, read getResponse after it, and call close() to disconnect.
 */
package com.solririx.vizlite.utils;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP request: the parameters go URL-encoded into the query, and the body that comes back is
 * kept for getResponse().
 */
public class RESTClient
{
	private Uri.Builder mUri;
	private HttpURLConnection mConnection;
	private String mResponse;

	public RESTClient(String url)
	{
		mUri = Uri.parse(url).buildUpon();
	}

	public void addParameter(String name, String value)
	{
		mUri.appendQueryParameter(name, value);
	}

	public void execute(String method) throws Exception
	{
		// The URL is built from every parameter added so far, so a second execute sends them all
		// again.
		mConnection = (HttpURLConnection) new URL(mUri.build().toString()).openConnection();
		mConnection.setRequestMethod(method);
		// An error status makes getInputStream throw, so the response stays null.
		InputStream is = mConnection.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int length;
		// Reads 1024-byte chunks until read returns -1 at the end of the stream.
		while ((length = is.read(buffer)) != -1)
		{
			body.write(buffer, 0, length);
		}
		is.close();
		mResponse = body.toString("UTF-8");
	}

	/**
	 * @return the body, or null until one came back
	 */
	public String getResponse()
	{
		return mResponse;
	}

	public void close()
	{
		if (mConnection != null)
		{
			mConnection.disconnect();
		}
	}
}
