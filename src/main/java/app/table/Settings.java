package app.table;

/**
 * A named bundle of routing components, null where the map had none.
 */
final class Settings {
	final String name;
	mO router;
	L calculator;
	mH bender;
	KZ decorator;
	u6 pathDecorator;
	Um pathCalculator;
	m9 tracker;
	dO pather;
	O6 layouter;
	Ky cursor;
	y bendHandler;
	o8 resolver;
	P collector;
	UH marker;
	dM aligner;
	ud secondaryPather;

	Settings(String name) {
		this.name = name;
	}
}
