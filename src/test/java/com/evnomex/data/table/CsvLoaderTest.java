/*
 * Checks that StringTable parses a CSV file written to a temporary folder, with extra bytes before
 * the first row and a comma inside a quoted field. It also checks version lookups through
 * ConfigLoader.
 */
package com.evnomex.data.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.AssetFiles;
import app.core2.Services;

import com.evnomex.ConfigLoader;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CsvLoaderTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void setUp() {
		// Points Services.graphics at the application's assets before each test, so that
		// ConfigLoader's tables can be read.
		Services.graphics = new AssetFiles(RuntimeEnvironment.getApplication().getAssets());
	}

	@Test
	public void csvWithByteOrderMarkAndQuotedCommas() throws Exception {
		File file = folder.newFile("texts.csv");
		FileOutputStream out = new FileOutputStream(file);
		// Three bytes are written ahead of the text, and the first key must still read as "first"
		// after them.
		out.write(new byte[] { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF });
		// Each row is key,value. The quotes keep "Hello, world" as one value instead of splitting
		// it at its comma.
		out.write("first,plain\ngreet,\"Hello, world\"\n".getBytes("UTF-8"));
		out.close();
		// verbose is a static flag, so the finally block resets it to keep it from carrying into
		// other tests.
		ConfigLoader.verbose = true;
		try {
			StringTable table = new StringTable();
			assertTrue(table.loadFromAsset(file.getAbsolutePath()));
			assertEquals("plain", table.get("first"));
			assertEquals("Hello, world", table.get("greet"));
		} finally {
			ConfigLoader.verbose = false;
		}
	}

	@Test
	public void versionLookupOfTheSplashScreen() {
		// Key 201225 gives version 2 and time 3, while 190101 has no row and finds null.
		VersionRecord record = ConfigLoader.getInstance().getCurrent().getVersionConfig(true).find("201225");
		assertEquals(2, record.version);
		assertEquals(3, record.time);
		assertNull(ConfigLoader.getInstance().getVersionConfig(true).find("190101"));
	}
}
