/*
 * Base for CSV-backed tables. Each load method empties the subclass storage through clearRows,
 * reads the file row by row with opencsv, and hands every row with its zero-based index to addRow
 * or addRowWithContext. loadWithContext is the only path that calls addRowWithContext and passes a
 * Localizer. loadFromAsset and loadFromInternal resolve the name through Services.graphics, while
 * loadFromFile reads a plain path. Subclasses that treat the first line as a header skip index 0.
 * saveCsv goes the other way and writes a string grid to a path.
 */
package com.evnomex.data.table;

import android.util.Log;

import au.com.bytecode.opencsv.CSVReader;
import au.com.bytecode.opencsv.CSVWriter;

import app.core2.Services;
import app.files.FileHandle;
import app.files.FileType;

import com.evnomex.ConfigLoader;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class CsvLoader {
    /**
     * Called at the start of each load, before any row is delivered; loadFromFile calls it only
     * when the file exists.
     */
    protected abstract void clearRows();
    
    /**
     * p0 is the zero-based row index and p1 the row's cells, delivered in file order; the first
     * line arrives as index 0.
     */
    protected abstract void addRow(final int p0, final String[] p1);
    
    /**
     * Same as addRow plus p2, the Localizer given to loadWithContext; only that method calls it.
     */
    protected abstract void addRowWithContext(final int p0, final String[] p1, final Localizer p2);
    
    public boolean loadWithContext(final String fileName, final Localizer localizer) {
        boolean ret = true;
        this.clearRows();
        // Internal is the default source; when ConfigLoader.verbose is set, the name is resolved
        // as an absolute path instead.
        FileType loadType = FileType.Internal;
        if (ConfigLoader.verbose) {
            loadType = FileType.Absolute;
        }
        final FileHandle fileHandle = Services.graphics.resolve(fileName, loadType);
        InputStream stream = null;
        try {
            stream = fileHandle.openStream();
            final byte[] buffer = new byte[3];
            stream.read(buffer, 0, 3);
            // rewind unless the file starts with a UTF-8 byte order mark
            if (buffer[0] != -17 || buffer[1] != -69 || buffer[2] != -65) {
                stream.reset();
            }
            final InputStreamReader reader = new InputStreamReader(stream, "utf-8");
            final CSVReader csvReader = new CSVReader(reader);
            int rowIndex = 0;
            String[] values = null;
            // Every line the reader returns counts toward rowIndex, so a header line, if any,
            // arrives as index 0.
            while ((values = csvReader.readNext()) != null) {
                this.addRowWithContext(rowIndex, values, localizer);
                ++rowIndex;
            }
            reader.close();
        }
        catch (Exception ex) {
            // Any exception ends the load with false, including a NumberFormatException thrown by
            // a subclass while parsing a cell; rows added before the failure stay in the table.
            Log.e("guhu", "csv load fail 2 ......");
            ret = false;
        }
        finally {
            // The stream is closed here even after reader.close() ran on success, so errors from
            // this second close are ignored.
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException e) {
                }
            }
        }
        return ret;
    }
    
    /**
     * Returns false when an IOException occurs; the exception is printed.
     */
    public boolean saveCsv(String path, String[][] data) {
    	// Each inner array becomes one CSV line, in order; an empty data array leaves an empty
    	// file at path.
    	try {
			BufferedWriter writer = new BufferedWriter(new FileWriter(path));
			CSVWriter csvWriter = new CSVWriter(writer);
			// 主体内容
			for (int i = 0; i < data.length; i++) {
				csvWriter.writeNext(data[i]);
			}
			writer.close();
		} catch (IOException e1) {
			e1.printStackTrace();
			return false;
		}
		return true;
    }
    /**
     * Same steps as loadWithContext, but rows go to addRow with no Localizer, so tables that fill
     * themselves only in addRowWithContext are left empty by this call.
     */
    public boolean loadFromAsset(final String fileName) {
        boolean ret = true;
        this.clearRows();
        FileType loadType = FileType.Internal;
        if (ConfigLoader.verbose) {
            loadType = FileType.Absolute;
        }
        final FileHandle fileHandle = Services.graphics.resolve(fileName, loadType);
        InputStream stream = null;
        try {
            stream = fileHandle.openStream();
            final byte[] buffer = new byte[3];
            stream.read(buffer, 0, 3);
            // Same byte order mark check as in loadWithContext.
            if (buffer[0] != -17 || buffer[1] != -69 || buffer[2] != -65) {
                stream.reset();
            }
            final InputStreamReader reader = new InputStreamReader(stream, "utf-8");
            final CSVReader csvReader = new CSVReader(reader);
            int rowIndex = 0;
            String[] values = null;
            while ((values = csvReader.readNext()) != null) {
                this.addRow(rowIndex, values);
                ++rowIndex;
            }
            reader.close();
        }
        catch (Exception ex) {
            Log.e("guhu", "csv load fail 1 ......");
            ret = false;
        }
        finally {
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException e) {
                }
            }
        }
        return ret;
    }
    
    /**
     * Unlike loadFromAsset, this ignores ConfigLoader.verbose and always resolves fileName as an
     * Internal file.
     */
    public boolean loadFromInternal(final String fileName) {
        boolean ret = true;
        this.clearRows();
        final FileType loadType = FileType.Internal;
        final FileHandle fileHandle = Services.graphics.resolve(fileName, loadType);
        InputStream stream = null;
        try {
            stream = fileHandle.openStream();
            
            byte[] buffer = new byte[3];
            stream.read(buffer, 0,  3); 
            if (buffer[0] != -17 || buffer[1] != -69 || buffer[2] != -65) 
            {
                stream.reset();
            }
            final InputStreamReader reader = new InputStreamReader(stream, "utf-8");
            final CSVReader csvReader = new CSVReader(reader);
            int rowIndex = 0;
            String[] values = null;
            while ((values = csvReader.readNext()) != null) {
                this.addRow(rowIndex, values);
                ++rowIndex;
            }
            reader.close();
        }
        catch (Exception ex) {
        	Log.e("guhu", "csv load fail ......");
            ret = false;
        }
        finally {
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException e) {
                }
            }
        }
        return ret;
    }
    
    /**
     * Reads a plain filesystem path with FileReader, so there is no byte order mark check and the
     * platform default charset is used instead of UTF-8.
     */
    public boolean loadFromFile(final String fileName) {
        boolean ret = true;
        final File file = new File(fileName);
        // clearRows runs only after this existence check, so a missing file leaves the previously
        // loaded rows in place.
        if (file.exists()) {
            this.clearRows();
            CSVReader csvReader;
            try {
                csvReader = new CSVReader(new FileReader(fileName));
            }
            catch (FileNotFoundException e2) {
                e2.printStackTrace();
                // When the open fails after the existence check this returns false, and the
                // table has already been cleared.
                return false;
            }
            try {
                int rowIndex = 0;
                String[] values = null;
                while ((values = csvReader.readNext()) != null) {
                    this.addRow(rowIndex, values);
                    ++rowIndex;
                }
            }
            catch (IOException e) {
                e.printStackTrace();
                ret = false;
            }
            finally {
                try {
                    csvReader.close();
                }
                catch (IOException e) {
                }
            }
        }
        else {
            // A missing file yields false; read errors part way through are printed and also
            // yield false.
            ret = false;
        }
        return ret;
    }
}
