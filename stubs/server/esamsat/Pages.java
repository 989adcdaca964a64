// Stands in for the e-Samsat web server (the real one can't be had): the report pages, each built from
// the request's parameters and the server's data (transactions, activity log, requests, flaggings,
// complaints).
package esamsat;

import esamsat.EsamsatServer.Page;
import java.time.LocalDate;
import java.util.*;
import java.util.function.Predicate;

final class Pages {
	private Pages() {}

	static final String[] TX_HEAD = {"Tanggal", "Provinsi", "No. Polisi", "Kode Billing", "Status", "PKB", "SWDKLLJ", "Jumlah"};

	/** The page for path p, or null (404) for an unknown path. */
	static Page answer(EsamsatServer s, String p, Map<String, String> q) {
		switch (p) {
			case "logaktifitas.php": return activity(s, q);
			case "infoproses.php": return device(s, q, "Info Proses", false);
			case "etbpkp.php": return device(s, q, "e-TBPKP: bukti pembayaran", true);
			case "cekstatus.php": return status(s, q);
			case "lappengaduanpengunjung.php": {
				Page pg = new Page("Laporan Pengaduan Pengunjung");
				if (missing(pg, q, "im")) return pg;
				return complaints(s, pg.param("Perangkat", q.get("im")), c -> c.get("im").equals(q.get("im")));
			}
			case "lappengaduan.php": return complaints(s, new Page("Laporan Pengaduan"), c -> true);
			case "lappengaduanjr.php": return agencyComplaints(s, q, "jr", "Laporan Pengaduan Jasa Raharja");
			case "lappengaduanbapenda.php": return agencyComplaints(s, q, "bapenda", "Laporan Pengaduan Bapenda");
			case "laporanpendaftaran.php": return report(s, q, "Laporan Pendaftaran", true, true);
			case "laporanjr.php": return report(s, q, "Laporan Jasa Raharja (SWDKLLJ)", false, true);
			case "laporanbapenda.php": return report(s, q, "Laporan Bapenda (PKB)", true, false);
			case "laporanrekon.php": return rekon(s, q);
			case "laporanrekonharian.php": return rekonDay(s, q);
		}
		for (String kind : new String[] {"request", "flagging"})
			for (String ag : new String[] {"polri", "jr", "bapenda"})
				if (p.equals("log" + kind + ag + ".php")) return agencyLog(s, q, kind, ag);
		return null;
	}

	/** Says on the page which needed parameter is absent or empty; true if one is. */
	static boolean missing(Page pg, Map<String, String> q, String... names) {
		for (String n : names) if (q.getOrDefault(n, "").isEmpty()) { pg.missing(n); return true; }
		return false;
	}

	/** Checks a date range: both keys present, each empty (open end) or a YYYY-MM-DD date. */
	static LocalDate[] range(Page pg, Map<String, String> q) {
		LocalDate[] r = new LocalDate[2];
		String[] keys = {"tglawal", "tglakhir"};
		for (int i = 0; i < 2; i++) {
			String v = q.get(keys[i]);
			if (v == null) { pg.missing(keys[i]); return null; }
			if (!v.isEmpty() && (r[i] = EsamsatServer.date(v)) == null) { pg.text(keys[i] + " bukan tanggal YYYY-MM-DD: " + v); return null; }
		}
		pg.param("Tanggal awal", q.get("tglawal")).param("Tanggal akhir", q.get("tglakhir"));
		return r;
	}

	static boolean in(LocalDate[] r, String d) {
		LocalDate x = LocalDate.parse(d);
		return (r[0] == null || !x.isBefore(r[0])) && (r[1] == null || !x.isAfter(r[1]));
	}

	static String plate(Map<String, String> r) { return (r.get("na") + " " + r.get("nb") + " " + r.get("nc")).trim(); }

	static boolean plateIs(Map<String, String> r, Map<String, String> q) {
		String nc = q.getOrDefault("nc", "");
		return r.get("na").equalsIgnoreCase(q.get("na")) && r.get("nb").equalsIgnoreCase(q.get("nb"))
			&& (nc.isEmpty() || r.get("nc").equalsIgnoreCase(nc));
	}

	static Page activity(EsamsatServer s, Map<String, String> q) {
		Page pg = new Page("Log Aktivitas");
		if (missing(pg, q, "na", "nb")) return pg;
		pg.param("No. Polisi", (q.get("na") + " " + q.get("nb") + " " + q.getOrDefault("nc", "")).trim());
		List<String[]> t = new ArrayList<>();
		for (Map<String, String> r : s.rows("log", r -> plateIs(r, q)))
			t.add(new String[] {r.get("date"), plate(r), r.get("activity"), r.get("by")});
		return pg.table(new String[] {"Tanggal", "No. Polisi", "Aktivitas", "Oleh"}, t, null);
	}

	/** Transactions as table rows, with columns chosen by pkb / swdkllj, plus a totals row. */
	static Page transactions(EsamsatServer s, Page pg, List<Map<String, String>> tx, boolean pkb, boolean sw) {
		List<String[]> t = new ArrayList<>();
		long tp = 0, ts = 0;
		for (Map<String, String> r : tx) {
			long a = EsamsatServer.amount(r, "pkb"), b = EsamsatServer.amount(r, "swdkllj");
			tp += a;
			ts += b;
			Map<String, String> prov = s.find("provinces", "code", r.get("province"));
			t.add(cols(pkb, sw, r.get("date"), prov == null ? r.get("province") : prov.get("name"), plate(r), r.get("billing"),
				r.get("status"), EsamsatServer.money(a), EsamsatServer.money(b), EsamsatServer.money(a + b)));
		}
		String[] total = cols(pkb, sw, "Total", "", "", "", "", EsamsatServer.money(tp), EsamsatServer.money(ts), EsamsatServer.money(tp + ts));
		return pg.table(cols(pkb, sw, TX_HEAD), t, total);
	}

	/** The first five cells, then PKB / SWDKLLJ / sum as asked (the sum only when both are shown). */
	static String[] cols(boolean pkb, boolean sw, String... c) {
		List<String> out = new ArrayList<>(List.of(c).subList(0, 5));
		if (pkb) out.add(c[5]);
		if (sw) out.add(c[6]);
		if (pkb && sw) out.add(c[7]);
		return out.toArray(new String[0]);
	}

	static Page device(EsamsatServer s, Map<String, String> q, String title, boolean paidOnly) {
		Page pg = new Page(title);
		if (missing(pg, q, "im")) return pg;
		pg.param("Perangkat", q.get("im"));
		return transactions(s, pg, s.rows("transactions", r -> r.get("device").equals(q.get("im"))
			&& (!paidOnly || r.get("status").equals("lunas"))), true, true);
	}

	static Page status(EsamsatServer s, Map<String, String> q) {
		Page pg = new Page("Cek Status Pembayaran");
		if (missing(pg, q, "na", "nb", "kodebil")) return pg;
		pg.param("No. Polisi", (q.get("na") + " " + q.get("nb") + " " + q.getOrDefault("nc", "")).trim()).param("Kode Billing", q.get("kodebil"));
		List<Map<String, String>> tx = s.rows("transactions", r -> plateIs(r, q) && r.get("billing").equalsIgnoreCase(q.get("kodebil")));
		for (Map<String, String> r : tx) pg.text("Status: " + r.get("status").toUpperCase());
		return transactions(s, pg, tx, true, true);
	}

	static Page complaints(EsamsatServer s, Page pg, Predicate<Map<String, String>> p) {
		List<String[]> t = new ArrayList<>();
		for (Map<String, String> c : s.rows("complaints", p)) {
			Map<String, String> sub = s.find("subjects", "code", c.get("kodeperihal"));
			t.add(new String[] {c.get("date"), c.get("nama"), c.get("email"), c.get("hp"), sub == null ? c.get("kodeperihal") : sub.get("subject"), c.get("psn")});
		}
		return pg.table(new String[] {"Tanggal", "Nama", "Email", "No. HP", "Perihal", "Pesan"}, t, null);
	}

	static Page agencyComplaints(EsamsatServer s, Map<String, String> q, String agency, String title) {
		Page pg = new Page(title);
		if (missing(pg, q, "namauserlogin")) return pg;
		pg.param("Petugas", q.get("namauserlogin")).param("Perangkat", q.getOrDefault("im", ""));
		return complaints(s, pg, c -> {
			Map<String, String> sub = s.find("subjects", "code", c.get("kodeperihal"));
			return sub != null && sub.get("agency").equals(agency);
		});
	}

	static Page report(EsamsatServer s, Map<String, String> q, String title, boolean pkb, boolean sw) {
		Page pg = new Page(title);
		LocalDate[] r = range(pg, q);
		if (r == null) return pg;
		String code = q.getOrDefault("kodeprovinsi", "");
		Map<String, String> prov = code.isEmpty() ? null : s.find("provinces", "code", code);
		pg.param("Provinsi", code.isEmpty() ? "" : (code + " " + (prov != null ? prov.get("name") : q.getOrDefault("namaprovinsi", ""))).trim());
		return transactions(s, pg, s.rows("transactions", t -> in(r, t.get("date"))
			&& (code.isEmpty() || t.get("province").equalsIgnoreCase(code))), pkb, sw);
	}

	static Page agencyLog(EsamsatServer s, Map<String, String> q, String kind, String agency) {
		String name = agency.equals("jr") ? "Jasa Raharja" : agency.equals("polri") ? "Polri" : "Bapenda";
		Page pg = new Page("Log " + (kind.equals("request") ? "Request " : "Flagging ") + name);
		if (!q.containsKey("status")) return pg.missing("status");
		LocalDate[] r = range(pg, q);
		if (r == null) return pg;
		String st = q.get("status");
		pg.param("Status", st);
		List<String[]> t = new ArrayList<>();
		for (Map<String, String> x : s.rows(kind + "s", x -> x.get("agency").equals(agency) && in(r, x.get("date"))
				&& (st.isEmpty() || x.get("status").equalsIgnoreCase(st))))
			t.add(new String[] {x.get("date"), x.get("plate"), x.get("status"), x.get("note")});
		return pg.table(new String[] {"Tanggal", "No. Polisi", "Status", "Keterangan"}, t, null);
	}

	static Page rekon(EsamsatServer s, Map<String, String> q) {
		Page pg = new Page("Laporan Rekon");
		LocalDate[] r = range(pg, q);
		if (r == null) return pg;
		TreeMap<String, long[]> days = new TreeMap<>();
		for (Map<String, String> t : s.rows("transactions", t -> in(r, t.get("date")))) {
			long[] d = days.computeIfAbsent(t.get("date"), k -> new long[3]);
			d[0]++;
			d[1] += EsamsatServer.amount(t, "pkb");
			d[2] += EsamsatServer.amount(t, "swdkllj");
		}
		List<String[]> rows = new ArrayList<>();
		long[] tot = new long[3];
		for (Map.Entry<String, long[]> e : days.entrySet()) {
			long[] d = e.getValue();
			for (int i = 0; i < 3; i++) tot[i] += d[i];
			rows.add(new String[] {e.getKey(), "" + d[0], EsamsatServer.money(d[1]), EsamsatServer.money(d[2]), s.reconciled.contains(e.getKey()) ? "ya" : "belum"});
		}
		return pg.table(new String[] {"Tanggal", "Transaksi", "PKB", "SWDKLLJ", "Rekon"}, rows,
			new String[] {"Total", "" + tot[0], EsamsatServer.money(tot[1]), EsamsatServer.money(tot[2]), ""});
	}

	static Page rekonDay(EsamsatServer s, Map<String, String> q) {
		Page pg = new Page("Laporan Rekon Harian");
		if (missing(pg, q, "tgl")) return pg;
		String d = q.get("tgl");
		if (EsamsatServer.date(d) == null) return pg.text("tgl bukan tanggal YYYY-MM-DD: " + d);
		pg.param("Tanggal", d).param("Rekon", s.reconciled.contains(d) ? "ya" : "belum");
		return transactions(s, pg, s.rows("transactions", t -> t.get("date").equals(d)), true, true);
	}
}
