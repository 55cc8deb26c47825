/*
 * Turns each data row into a BuildingConfig keyed by id and parses its item list with a private
 * TaskTable.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

/**
 * JobsHall.csv: jobs keyed by id; row 0 is the header. The item rewards are written as TaskTable
 * costs ("name，id，kind;").
 */
public class JobsHallTable extends CsvLoader {
	public IndexMap rows = new IndexMap();
	/**
	 * Used only for parseItems. It holds none of this table's rows, and clearRows does not touch
	 * it.
	 */
	private TaskTable costParser = new TaskTable();

	public BuildingConfig get(int id) {
		return (BuildingConfig) this.rows.get(id);
	}

	@Override
	protected void clearRows() {
		this.rows.clear();
	}

	@Override
	protected void addRow(int index, String[] values) {
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context) {
		// A row needs 19 cells (indexes 0 to 18); shorter rows are skipped.
		if (index > 0 && values.length > 18) {
			BuildingConfig job = new BuildingConfig();
			job.id = Integer.parseInt(values[0].trim());
			job.name = values[1].trim();
			job.category = Integer.parseInt(values[2].trim());
			job.shortDesc = values[3].trim();
			job.description = values[4].trim();
			job.displayOrder = Integer.parseInt(values[5].trim());
			// Columns 6 to 8 are not read. The reward starts at column 9 in the order wood, stone,
			// iron, food, copper, gold.
			job.reward.wood = Integer.parseInt(values[9].trim());
			job.reward.stone = Integer.parseInt(values[10].trim());
			job.reward.iron = Integer.parseInt(values[11].trim());
			job.reward.food = Integer.parseInt(values[12].trim());
			job.reward.copper = Integer.parseInt(values[13].trim());
			job.reward.gold = Integer.parseInt(values[14].trim());
			// The list that parseItems returns for column 15 replaces the empty list that
			// BuildingConfig starts with.
			job.items = this.costParser.parseItems(values[15].trim());
			job.queueItems = Integer.parseInt(values[16].trim());
			job.hoursText = Integer.parseInt(values[17].trim());
			job.minutesText = Integer.parseInt(values[18].trim());
			// A repeated id replaces the earlier job.
			this.rows.put(job.id, job);
		}
	}
}
