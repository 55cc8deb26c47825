/*
 * Keeps Report objects both in insertion order and by long id.
 */
package com.evnomex.battle;

import core.util.LongMap;

import java.util.ArrayList;

public class ReportRegistry
{
	public ArrayList reports;
	public LongMap reportsById;

	public Report getReport(long id)
	{
		return (Report) reportsById.get(id);
	}
	
	public void addReport(long id, Report report)
	{
		// A repeated id is ignored, so the first report stored for an id stays in both
		// collections.
		if(!reportsById.containsKey(id))
		{
			reports.add(report);
			reportsById.put(id, report);
		}
	}

	//ctor
	public ReportRegistry() 
	{
		reports = new ArrayList();
		reportsById = new LongMap();
	}

}
