/*
 * Streams a text asset into a Writer, decoding it as UTF-8 in chunks of up to 4096 chars.
 */
package com.elvorix.util;

import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;

public final class ResourceReader {

	/**
	 * Copies the named asset into the writer.
	 */
	public static void read(Resources resources, String assetName, Writer writer) throws IOException {
		// Try-with-resources closes the asset stream even when a write throws; the writer is left
		// open for the caller.
		try (Reader reader = new InputStreamReader(resources.getAssets().open(assetName), "UTF-8")) {
			char[] buffer = new char[4096];
			int n;
			// Read returns -1 at end of stream, and a partial chunk can be shorter than the
			// buffer, so only n chars are written.
			while ((n = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, n);
			}
		}
	}

}
