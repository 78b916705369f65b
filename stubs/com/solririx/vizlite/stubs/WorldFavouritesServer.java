/*
 * Serves every request through one shared instance whose handler is synchronized, so counts change
 * one request at a time; only an all-digit id is counted, and any other method or id gets status
 * 400.
 */
package com.solririx.vizlite.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the world favourites feed, which can't be had here: a small HTTP server on
 * 127.0.0.1 that keeps a count for each profanity id in memory.
 * GET /index.php?method=addWorldFavourites&profanity=ID counts the id up,
 * method=removeWorldFavourites counts it down, and method=getWorldFavourites answers
 * {"favourites":["ID",...]}, the ids whose count is above 0, most favourited first.
 * Start: java -cp target/classes com.solririx.vizlite.stubs.WorldFavouritesServer PORT
 */
public class WorldFavouritesServer
{
	private final Map<String, Integer> counts = new HashMap<String, Integer>();

	public static void main(String[] args) throws Exception
	{
		int port = Integer.parseInt(args[0]);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/index.php", new WorldFavouritesServer()::handle);
		server.start();
		System.out.println("World favourites feed stand-in on http://127.0.0.1:" + port + "/index.php");
	}

	private synchronized void handle(HttpExchange exchange) throws java.io.IOException
	{
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&"))
		{
			String[] kv = pair.split("=", 2);
			query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
		}
		String method = query.get("method");
		String id = query.get("profanity");
		String body;
		int status = 200;
		if ("getWorldFavourites".equals(method))
		{
			List<String> ids = new ArrayList<String>();
			for (Map.Entry<String, Integer> e : counts.entrySet())
			{
				if (e.getValue() > 0) ids.add(e.getKey());
			}
			ids.sort((a, b) -> counts.get(b) - counts.get(a));
			body = ids.isEmpty() ? "{\"favourites\":[]}" : "{\"favourites\":[\"" + String.join("\",\"", ids) + "\"]}";
		}
		else if (id != null && id.matches("\\d+") && ("addWorldFavourites".equals(method) || "removeWorldFavourites".equals(method)))
		{
			counts.merge(id, "addWorldFavourites".equals(method) ? 1 : -1, Integer::sum);
			body = "{\"result\":\"ok\"}";
		}
		else
		{
			status = 400;
			body = "{\"error\":\"unknown method or profanity\"}";
		}
		byte[] bytes = body.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream os = exchange.getResponseBody();
		os.write(bytes);
		os.close();
	}
}
