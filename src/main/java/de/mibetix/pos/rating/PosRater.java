/*
 * Rates point-of-sale documents for one business unit. It searches the item-group tree, lists
 * employees valid on a date, and turns front-end rating requests into draft sales invoices,
 * purchase invoices and stock delivery notes and their positions. It works on state held by
 * AbstractPosRater and on the PosRatingEngine passed in, whose tenant, company, department,
 * business unit and POS code key the reads and writes. Each rating method reads its draft through
 * IResponder.executeAgent, then changes the header or builds or refreshes a position from the
 * request and from cached item, price and employee data. It may then run a create, update or
 * delete transaction, followed by commit on the given Connection, or by rollback when a
 * TransactException comes back. The request's level picks the step: -1 deletes a position, 0 only
 * rates, 1 stores a position, and 2 loads stored position values for editing or stores purchase
 * and stock headers.
 */
package de.mibetix.pos.rating;

import de.mibetix.pos.beans.Businessunit;
import de.mibetix.pos.beans.Contact;
import de.mibetix.pos.beans.CustomerBusinessunitContract;
import de.mibetix.pos.beans.CustomerContract;
import de.mibetix.pos.beans.CustomerContractCondition;
import de.mibetix.pos.beans.CustomerGroup;
import de.mibetix.pos.beans.CustomerRole;
import de.mibetix.pos.beans.DPurchaseInv;
import de.mibetix.pos.beans.DPurchaseInvPosition;
import de.mibetix.pos.beans.DSalesInv;
import de.mibetix.pos.beans.DSalesInvPosition;
import de.mibetix.pos.beans.DStockDln;
import de.mibetix.pos.beans.DStockDlnPosition;
import de.mibetix.pos.beans.Employee;
import de.mibetix.pos.beans.EmployeeContract;
import de.mibetix.pos.beans.Item;
import de.mibetix.pos.beans.ItemCondition;
import de.mibetix.pos.beans.PurchaseInv;
import de.mibetix.pos.beans.SalesItemPrice;
import de.mibetix.pos.beans.SalesItemProfession;
import de.mibetix.pos.beans.Stock;
import de.mibetix.pos.beans.StockDln;
import de.mibetix.pos.beans.SupplierRole;
import de.mibetix.pos.beans.Tax;
import de.mibetix.pos.db.transactions.ReadVRDPurchaseInv;
import de.mibetix.pos.db.transactions.ReadVRDSalesInv;
import de.mibetix.pos.db.transactions.ReadVRDStockDln;
import de.mibetix.pos.db.transactions.ReadVRPurchaseInv;
import de.mibetix.pos.db.transactions.ReadVRStockDln;
import de.mibetix.pos.db.transactions.TCreateDNote;
import de.mibetix.pos.db.transactions.TCreateDPurchaseNote;
import de.mibetix.pos.db.transactions.TCreateDStockNote;
import de.mibetix.pos.db.transactions.TDeleteDNotePosition;
import de.mibetix.pos.db.transactions.TDeleteDPurchaseNotePosition;
import de.mibetix.pos.db.transactions.TDeleteDStockNotePosition;
import de.mibetix.pos.db.transactions.TGetCustomerContractCondition;
import de.mibetix.pos.db.transactions.TUpdateDNote;
import de.mibetix.pos.db.transactions.TUpdateDNoteInvRebate;
import de.mibetix.pos.db.transactions.TUpdateDPurchaseNote;
import de.mibetix.pos.db.transactions.TUpdateDStockNote;
import de.mibetix.pos.db.transactions.TViewStockItemAmount;
import de.mibetix.pos.db.transactions.UpdateDNoteResult;
import de.mibetix.pos.db.transactions.UpdateDPurchaseNoteResult;
import de.mibetix.pos.db.transactions.UpdateDStockNoteResult;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import net.taldatec.transaction.TInsert;
import net.taldatec.transaction.TRead;
import net.taldatec.transaction.TransactException;
import net.taldatec.util.DateUtils;
import net.taldatec.util.Utils;
import net.rl.obj.json.transaction.IResponder;
import net.rl.obj.json.transaction.Session;
import net.mibetix.pos.beans.JSEmployeeDashboardData;
import net.mibetix.pos.beans.JSEntry;
import net.mibetix.pos.beans.JSItemEntries;
import net.mibetix.pos.beans.JSNote;
import net.mibetix.pos.beans.JSNotePosition;
import net.mibetix.pos.beans.JSPurchaseInvPositionRatingRequest;
import net.mibetix.pos.beans.JSPurchaseInvPositionRatingResult;
import net.mibetix.pos.beans.JSPurchaseInvRatingRequest;
import net.mibetix.pos.beans.JSPurchaseInvRatingResult;
import net.mibetix.pos.beans.JSPurchaseNote;
import net.mibetix.pos.beans.JSPurchaseNotePosition;
import net.mibetix.pos.beans.JSSalesInvPositionRatingRequest;
import net.mibetix.pos.beans.JSSalesInvPositionRatingResult;
import net.mibetix.pos.beans.JSSalesInvRatingRequest;
import net.mibetix.pos.beans.JSSalesInvRatingResult;
import net.mibetix.pos.beans.JSSalesInvRebateRatingRequest;
import net.mibetix.pos.beans.JSSalesInvRebateRatingResult;
import net.mibetix.pos.beans.JSStockDlnPositionRatingRequest;
import net.mibetix.pos.beans.JSStockDlnPositionRatingResult;
import net.mibetix.pos.beans.JSStockDlnRatingRequest;
import net.mibetix.pos.beans.JSStockDlnRatingResult;
import net.mibetix.pos.beans.JSStockNote;
import net.mibetix.pos.beans.JSStockNotePosition;
import net.mibetix.pos.beans.VRDPurchaseInv;
import net.mibetix.pos.beans.VRDSalesInv;
import net.mibetix.pos.beans.VRDStockDln;
import net.mibetix.pos.beans.VRPurchaseInv;
import net.mibetix.pos.beans.VRStockDln;
import net.mibetix.spa.common.beans.LookupData;
import net.mibetix.tools.AuditLog;
import net.mibetix.tools.DoubleUtils;

/**
 * Package-private rater that takes all tenant and location keys from the PosRatingEngine handed to
 * the superclass, and reads the inherited caches flat, root, rItems, employees,
 * rSalesItemProfessions, rMarket and businessunit.
 */
class PosRater extends AbstractPosRater {

	public PosRater(PosRatingEngine posRatingEngine) {
		super(posRatingEngine);
	}

	/**
	 * Uses filter type 0, so stockable and non-stockable items are both listed, and only sellable
	 * item groups are shown.
	 */
	public JSItemEntries getItemEntries(String entryCd, String searchTerm) {
		return this.getItemEntries(entryCd, searchTerm, 0);
	}

	/**
	 * With a search term, runs up to three passes over the flat group map: an exact EAN check, a
	 * group-name check and an item-field check. Without a term, it browses one group: its path,
	 * its child groups and its items. filterType 1 drops items not marked stockable, 2 drops
	 * stockable items, and 3 returns groups only, including those not marked sellable. Example: a
	 * term "milk" with filterType 2 lists sellable groups whose name contains "milk" and
	 * non-stockable items that match "milk".
	 */
	public JSItemEntries getItemEntries(String entryCd, String rawSearchTerm, int filterType) {
		JSItemEntries result = new JSItemEntries();

		// A term that is empty after trimming becomes null, so "   " browses the root exactly as a
		// null term does.
		String searchTerm = rawSearchTerm;
		if (rawSearchTerm != null) {
			searchTerm = rawSearchTerm.trim();
			if (searchTerm.isEmpty()) {
				searchTerm = null;
			}
		}

		if (searchTerm != null) {
			String lowerTerm = searchTerm.toLowerCase();

			// Groups-only mode (3) never looks at items, so an EAN hit could not be reported there
			// and this pass is skipped.
			if (filterType != 3) {
				// check ean
				for (String key : this.flat.keySet()) {
					RItemGroup sig = this.flat.get(key);
					for (Item item : sig.getItems()) {
						// A stockable flag of null is coalesced to false, so with filterType 1
						// such items are skipped, and with filterType 2 they are kept.
						if ((filterType == 1 && Utils.coalesce(item.getStockable(), false) == false) || //
								(filterType == 2 && Utils.coalesce(item.getStockable(), false) == true)) {
							continue;
						}
						// The first item whose first or second EAN equals the term, compared in
						// lower case, ends the search at once. The result then holds only the
						// perfect-match item code and no elements or path. Which item wins on a
						// duplicate EAN follows the iteration order of flat.
						if (item.getItemEan() != null && item.getItemEan().toLowerCase().equals(lowerTerm)) {
							result.setPerfectMatchItemCd(item.getItemCd());
							return result;
						}
						if (item.getItemEan2() != null && item.getItemEan2().toLowerCase().equals(lowerTerm)) {
							result.setPerfectMatchItemCd(item.getItemCd());
							return result;
						}
					} // for items
				}
			}

			for (String key : this.flat.keySet()) {
				RItemGroup sig = this.flat.get(key);
				// Groups without an ItemGroup, which is how the root appears, never match. Outside
				// mode 3 a group must be sellable to be listed, and it is listed when its
				// lower-cased name contains the term anywhere.
				if (sig.getItemGroup() != null && (filterType == 3 || Utils.coalesce(sig.getItemGroup().getSellable(), false))) {
					// match group
					String text = sig.getItemGroup().getItemGroupNm().toLowerCase();
					if (text.indexOf(lowerTerm) >= 0) {
						JSEntry jsie = JSEntry.toJSEntry(sig.getItemGroup());
						result.addToElements(jsie);
					}
				}
			}

			// Items are listed only after the groups, so in the result groups come before items.
			if (filterType != 3) {
				for (String key : this.flat.keySet()) {
					RItemGroup sig = this.flat.get(key);
					// search items
					for (Item item : sig.getItems()) {
						if ((filterType == 1 && Utils.coalesce(item.getStockable(), false) == false) || //
								(filterType == 2 && Utils.coalesce(item.getStockable(), false) == true)) {
							continue;
						}
						boolean match = false;
						// The item code is lower-cased before matching, while names and EANs are
						// handed to matches as stored. The checks stop at the first field that
						// matches, so an item is added at most once for its group.
						match = this.matches(lowerTerm, item.getItemCd().toLowerCase());
						if (!match) {
							match = this.matches(lowerTerm, item.getItemNm());
						}
						if (!match) {
							match = this.matches(lowerTerm, item.getItemNm2());
						}
						if (!match) {
							match = this.matches(lowerTerm, item.getItemNm3());
						}
						if (!match) {
							match = this.matches(lowerTerm, item.getItemEan());
						}
						if (!match) {
							match = this.matches(lowerTerm, item.getItemEan2());
						}
						if (match) {
							JSEntry jsie = new JSEntry();
							jsie.setEntryType(JSEntry.ENTRY_TYPE_ITEM);
							jsie.setEntryCd(item.getItemCd());
							jsie.setEntryNm(item.getItemNm());
							jsie.setEntryInfo("10,00 &euro;");
							// Builds the display path such as "Food/Dairy": getPath fills v for
							// the item's group, the vector is read from its last element down to
							// its first, and entries without an ItemGroup are left out.
							Vector<RItemGroup> v = new Vector<RItemGroup>();
							String p = "";
							String sep = "";
							this.getPath(sig, v);
							for (int i = v.size() - 1; i >= 0; i--) {
								RItemGroup gv = v.elementAt(i);
								if (gv.getItemGroup() != null) {
									p = p + sep + gv.getItemGroup().getItemGroupNm();
									sep = "/";
								}
							}
							jsie.setEntryPath(p);
							jsie.setEntryColor("grey");
							result.addToElements(jsie);
						}
					}
				}
			}
		} else {
			// Browse mode: a null entryCd, or one not in flat, falls back to the root group.
			RItemGroup p = this.root;

			if (entryCd != null) {
				p = this.flat.get(entryCd);
			}
			if (p == null) {
				p = this.root;
			}

			Vector<RItemGroup> parents = new Vector<RItemGroup>();
			this.getPath(p, parents);
			// The path is read from the last element of parents to the first. Only groups with an
			// ItemGroup that are sellable, or any group in mode 3, are added to the result path.
			// The entry made for the root is not added.
			for (int i = parents.size() - 1; i >= 0; i--) {
				RItemGroup sig = parents.elementAt(i);
				JSEntry jsie = new JSEntry();
				jsie.setEntryType(JSEntry.ENTRY_TYPE_FOLDER);
				if (sig.getItemGroup() == null) {
					jsie.setEntryCd(null);
					jsie.setEntryNm("Root");
				} else {
					if (filterType == 3 || Utils.coalesce(sig.getItemGroup().getSellable(), false) == true) {
						jsie = JSEntry.toJSEntry(sig.getItemGroup());
						result.addToPath(jsie);
					}
				}

			}

			// Each child is expected to carry an ItemGroup, because its sellable flag is read
			// without a null check.
			for (String key : p.getChildren().keySet()) {
				RItemGroup sig = p.getChildren().get(key);
				if (filterType == 3 || Utils.coalesce(sig.getItemGroup().getSellable(), false) == true) {
					JSEntry jsie = JSEntry.toJSEntry(sig.getItemGroup());
					result.addToElements(jsie);
				}
			}

			// Only items of the browsed group itself are listed, not those of its subgroups, with
			// the same stockable filter as in search mode.
			if (filterType != 3) {
				for (Item item : p.getItems()) {
					if ((filterType == 1 && Utils.coalesce(item.getStockable(), false) == false) || //
							(filterType == 2 && Utils.coalesce(item.getStockable(), false) == true)) {
						continue;
					}
					JSEntry jsie = new JSEntry();
					jsie.setEntryType(JSEntry.ENTRY_TYPE_ITEM);
					jsie.setEntryCd(item.getItemCd());
					jsie.setEntryNm(item.getItemNm());
					jsie.setEntryInfo("10,00 &euro;");
					jsie.setEntryColor("grey");
					result.addToElements(jsie);
				}
			}

		}

		return result;
	}

	/**
	 * Maps an item profession number to the set of profession numbers allowed to perform it, or
	 * null when the number is not in the cache.
	 */
	private TreeSet<Integer> getProfessions(Integer itemProfessionNo) {
		RSalesItemProfession ssip = this.rSalesItemProfessions.get(itemProfessionNo);
		if (ssip != null) {
			return ssip.getProfessionNos();
		}
		return null;
	}

	/**
	 * Returns employees, keyed by employee number, that have a contract valid at priceDate.
	 * Contracts are scanned by their valid-from key; the scan stops at the first one starting
	 * after priceDate and skips those whose validTo lies before it. The first contract left
	 * decides. With a profession filter, a contract without a profession number is passed over,
	 * and one whose profession is not in the set excludes the employee. An itemProfessionNo
	 * missing from the cache yields a null set, so no filter is applied.
	 */
	public TreeMap<Integer, REmployee> getEmployees(Date priceDate, Integer itemProfessionNo) {
		TreeMap<Integer, REmployee> employees = new TreeMap<Integer, REmployee>();
		TreeSet<Integer> professions = null;
		if (itemProfessionNo != null) {
			professions = this.getProfessions(itemProfessionNo);
		}
		for (String key : this.employees.keySet()) {
			REmployee se = this.employees.get(key);
			for (Date validFrom : se.getEmployeeContracts().keySet()) {
				EmployeeContract ec = se.getEmployeeContracts().get(validFrom);
				if (validFrom.after(priceDate)) {
					// break in time loop; first is broken anyway. List is
					// sorted
					// ascending
					break;
				}
				if (ec.getValidTo() != null && ec.getValidTo().before(priceDate)) {
					// not valid anymore
					continue;
				}
				// Only the first valid contract with a profession number is tested. Example: an
				// employee whose valid contract has profession 4, while the set holds {5, 6}, is
				// left out even if a later contract would match.
				if (professions != null) {
					if (ec.getProfessionNo() == null) {
						continue;
					}
					if (professions.contains(ec.getProfessionNo())) {
						employees.put(se.getEmployee().getEmployeeNo(), se);
					}
					break;
				}
				employees.put(se.getEmployee().getEmployeeNo(), se);
				break;
			}
		}
		return employees;
	}

	/**
	 * Like getEmployees, but builds SREmployee entries and filters by every profession allowed for
	 * any of the given item profession numbers. p_sip maps each profession number to the item
	 * profession numbers that allow it. A matched employee is then tied to one
	 * SalesItemProfession, which later selects the price. An empty list leaves professions null,
	 * so every employee with a valid contract is returned, with no SalesItemProfession.
	 */
	public TreeMap<Integer, SREmployee> getOperatingEmployees(Date priceDate, Vector<Integer> itemProfessionNos) {

		LinkedHashMap<Integer, TreeSet<Integer>> p_sip = new LinkedHashMap<Integer, TreeSet<Integer>>();

		TreeMap<Integer, SREmployee> employees = new TreeMap<Integer, SREmployee>();
		TreeSet<Integer> professions = new TreeSet<Integer>();
		for (Integer itemProfessionNo : itemProfessionNos) {
			TreeSet<Integer> iprofessions = this.getProfessions(itemProfessionNo);
			// Each item profession number is looked up in the cache here, and its profession set
			// is read without a null check, so every number passed in must be known.
			for (Integer professionNo : iprofessions) {

				TreeSet<Integer> sips = p_sip.get(professionNo);
				if (sips == null) {
					sips = new TreeSet<Integer>();
					p_sip.put(professionNo, sips);
				}
				if (sips.contains(itemProfessionNo) == false) {
					sips.add(itemProfessionNo);
				}
				if (professions.contains(professionNo) == false) {
					professions.add(professionNo);
				}
			}
		}
		// A null set switches the filter off below, and an empty set does the same, so "no
		// professions" means "everyone".
		if (professions.isEmpty()) {
			professions = null;
		}
		System.err.println(">> Get OPEs " + priceDate + " " + itemProfessionNos + " " + professions);
		for (String key : this.employees.keySet()) {
			REmployee se = this.employees.get(key);
			System.err.println(">> Get OPEs " + priceDate + " " + se.getEmployee().getEmployeeNm() + " " + se.getEmployeeContracts().keySet());
			for (Date validFrom : se.getEmployeeContracts().keySet()) {
				EmployeeContract ec = se.getEmployeeContracts().get(validFrom);
				if (validFrom.after(priceDate)) {
					// break in time loop; first is broken anyway. List is
					// sorted
					// ascending
					break;
				}
				if (ec.getValidTo() != null && ec.getValidTo().before(priceDate)) {
					// not valid anymore
					continue;
				}
				if (professions != null) {
					if (ec.getProfessionNo() == null) {
						continue;
					}
					// Example: item professions 3 and 7 both allow profession 12. p_sip maps 12 to
					// {3, 7}, so an employee whose contract has profession 12 is tied to item
					// profession 7, the highest number in that set.
					if (professions.contains(ec.getProfessionNo())) {

						TreeSet<Integer> sips = p_sip.get(ec.getProfessionNo());
						// only take last => most precise
						Integer salesItemProfessionNo = sips.last();
						RSalesItemProfession sip = this.rSalesItemProfessions.get(salesItemProfessionNo);
						SREmployee srEmployee = new SREmployee(se.getEmployee(), ec, sip.getSalesItemProfession());
						employees.put(se.getEmployee().getEmployeeNo(), srEmployee);
					}
					break;
				}
				// Reached only without a profession filter: the employee is kept with the first
				// valid contract and no SalesItemProfession.
				SREmployee srEmployee = new SREmployee(se.getEmployee(), ec, null);
				employees.put(se.getEmployee().getEmployeeNo(), srEmployee);
				break;
			}
		}

		System.err.println(">> Get OPEs " + priceDate + " " + employees);

		return employees;
	}

	/**
	 * Reads the draft sales invoice with its view data, keyed by tenant, POS code, company and
	 * invoice id. It returns null when nothing is found, and also when the transaction fails,
	 * after printing the stack trace; callers cannot tell the two apart. The other read helpers
	 * below follow the same pattern with their own keys.
	 */
	private VRDSalesInv readDSalesInv(IResponder response, Integer salesInvId) {
		ReadVRDSalesInv tr = new ReadVRDSalesInv();
		DSalesInv si = new DSalesInv();
		si.setTenantNo(this.posRatingEngine.getTenantNo());
		si.setPosCd(this.posRatingEngine.getPosCd());
		si.setCompanyNo(this.posRatingEngine.getCompanyNo());
		si.setSalesInvId(salesInvId);
		tr.setKey(si);
		tr.setRow(new DSalesInv());
		try {
			Object r = response.executeAgent(tr);
			if (r == null) {
				return null;
			}
			return (VRDSalesInv) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return null;
	}

	private VRDPurchaseInv readDPurchaseInv(IResponder response, Integer purchaseInvId) {
		ReadVRDPurchaseInv tr = new ReadVRDPurchaseInv();
		DPurchaseInv pi = new DPurchaseInv();
		pi.setTenantNo(this.posRatingEngine.getTenantNo());
		pi.setPosCd(this.posRatingEngine.getPosCd());
		pi.setCompanyNo(this.posRatingEngine.getCompanyNo());
		pi.setPurchaseInvId(purchaseInvId);
		tr.setKey(pi);
		tr.setRow(new DPurchaseInv());
		try {
			Object r = response.executeAgent(tr);
			if (r == null) {
				return null;
			}
			return (VRDPurchaseInv) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return null;
	}

	private VRPurchaseInv readPurchaseInv(IResponder response, Integer purchaseInvId) {
		ReadVRPurchaseInv tr = new ReadVRPurchaseInv();
		PurchaseInv pi = new PurchaseInv();
		pi.setTenantNo(this.posRatingEngine.getTenantNo());
		pi.setPosCd(this.posRatingEngine.getPosCd());
		pi.setCompanyNo(this.posRatingEngine.getCompanyNo());
		pi.setPurchaseInvId(purchaseInvId);
		tr.setKey(pi);
		tr.setRow(new PurchaseInv());
		try {
			Object r = response.executeAgent(tr);
			if (r == null) {
				return null;
			}
			return (VRPurchaseInv) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return null;
	}

	private VRDStockDln readDStockDln(IResponder response, Integer stockDlnId) {
		ReadVRDStockDln tr = new ReadVRDStockDln();
		DStockDln sd = new DStockDln();
		sd.setTenantNo(this.posRatingEngine.getTenantNo());
		sd.setPosCd(this.posRatingEngine.getPosCd());
		sd.setCompanyNo(this.posRatingEngine.getCompanyNo());
		sd.setStockDlnId(stockDlnId);
		tr.setKey(sd);
		tr.setRow(new DStockDln());
		try {
			Object r = response.executeAgent(tr);
			if (r == null) {
				return null;
			}
			return (VRDStockDln) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return null;
	}

	private VRStockDln readStockDln(IResponder response, Integer stockDlnId) {
		ReadVRStockDln tr = new ReadVRStockDln();
		StockDln sd = new StockDln();
		sd.setTenantNo(this.posRatingEngine.getTenantNo());
		sd.setPosCd(this.posRatingEngine.getPosCd());
		sd.setCompanyNo(this.posRatingEngine.getCompanyNo());
		sd.setStockDlnId(stockDlnId);
		tr.setKey(sd);
		tr.setRow(new StockDln());
		try {
			Object r = response.executeAgent(tr);
			if (r == null) {
				return null;
			}
			return (VRStockDln) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return null;
	}

	/**
	 * Reads the engine's own business unit, keyed by department and business-unit number instead
	 * of POS code. The position rating uses it to find the stock that receives stored sales
	 * positions.
	 */
	private Businessunit readBusinessunits(IResponder response) {
		TRead tr = new TRead();
		Businessunit bu = new Businessunit();
		bu.setTenantNo(this.posRatingEngine.getTenantNo());
		bu.setCompanyNo(this.posRatingEngine.getCompanyNo());
		bu.setDepartmentNo(this.posRatingEngine.getDepartmentNo());
		bu.setBusinessunitNo(this.posRatingEngine.getBusinessunitNo());
		tr.setKey(bu);
		tr.setRow(new Businessunit());
		try {
			Object r = response.executeAgent(tr);
			if (r == null) {
				return null;
			}
			return (Businessunit) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return null;
	}

	// ----------------------- POS CORE --------------------------------------------

	public JSSalesInvRatingResult getSalesInvRatingResult(Session session, IResponder response, Connection c, JSSalesInvRatingRequest ratingRequest)
			throws SQLException {
		// Without a salesInvId, creates a new draft sales invoice for the request's customer. It
		// copies customer contact, customer group, contract and business-unit letterhead data into
		// the header, then commits. With an id, it only reads the stored invoice and returns it as
		// a note. A customer without a customer role gives back an empty result with no invoice
		// set.
		JSSalesInvRatingResult ratingResult = new JSSalesInvRatingResult();

		if (ratingRequest.getSalesInvId() == null) {

			// new Sales Invoice
			DSalesInv dSalesInv = new DSalesInv();
			dSalesInv.setTenantNo(this.posRatingEngine.getTenantNo());
			dSalesInv.setCompanyNo(this.posRatingEngine.getCompanyNo());
			dSalesInv.setDepartmentNo(this.posRatingEngine.getDepartmentNo());
			dSalesInv.setBusinessunitNo(this.posRatingEngine.getBusinessunitNo());
			dSalesInv.setPosCd(this.posRatingEngine.getPosCd());

			CustomerRole cr = this.getCustomerRole(response, ratingRequest.getCustomerNo());
			if (cr == null) {
				return ratingResult;
			}
			// Contract number 1 is fetched or created with the name "Standard". The business-unit
			// contract is fetched or created too, for its side effect only. The contact and the
			// contract are used without null checks, so both must resolve for the customer.
			Contact co = this.getContact(response, cr.getCustomerNo());
			CustomerContract cc = this.getCustomerContract(response, cr.getCustomerNo(), new Integer(1));
			this.getCustomerBusinessunitContract(response, cr.getCustomerNo(), new Integer(1));
			CustomerGroup cg = this.getCustomerGroup(response, cr.getCustomerGroupNo());

			dSalesInv.setCustomerNo(cr.getCustomerNo());
			dSalesInv.setCustomerContactNm(co.getContactNm());
			dSalesInv.setCustomerFirstNm(co.getFirstNm());
			dSalesInv.setCustomerSalutation(co.getSalutation());
			dSalesInv.setCustomerTitle(co.getTitle());
			dSalesInv.setCustomerStreet(co.getStreet());
			dSalesInv.setCustomerFirstNm(co.getFirstNm());
			dSalesInv.setCustomerCountryCd(co.getCountryCd());
			dSalesInv.setCustomerPostalCd(co.getPostalCd());
			dSalesInv.setCustomerCity(co.getCity());

			// The customer group is optional; without one, the group fields stay unset.
			if (cg != null) {
				dSalesInv.setCustomerGroupNo(cg.getCustomerGroupNo());
				dSalesInv.setCustomerGroupNm(cg.getCustomerGroupNm());
			}

			// Business-unit data comes from the cached businessunit, not from a fresh read, so it
			// reflects the cache's state.
			dSalesInv.setBuNm1(this.businessunit.getBuNm1());
			dSalesInv.setBuNm2(this.businessunit.getBuNm2());
			dSalesInv.setBuStreet(this.businessunit.getBuStreet());
			dSalesInv.setBuPostalCd(this.businessunit.getBuPostalCd());
			dSalesInv.setBuCountryCd(this.businessunit.getBuCountryCd());
			dSalesInv.setBuCity(this.businessunit.getBuCity());
			dSalesInv.setBuPhone(this.businessunit.getBuPhone());
			dSalesInv.setBuEmail(this.businessunit.getBuEmail());
			dSalesInv.setBuWeb(this.businessunit.getBuWeb());
			dSalesInv.setBuTaxId(this.businessunit.getBuTaxId());
			dSalesInv.setBuEuTaxId(this.businessunit.getBuEuTaxId());
			dSalesInv.setBuBankNm(this.businessunit.getBuBankNm());
			dSalesInv.setBuIban(this.businessunit.getBuIban());
			dSalesInv.setBuBic(this.businessunit.getBuBic());
			dSalesInv.setBuBankAcctHolder(this.businessunit.getBuBankAcctHolder());

			dSalesInv.setBuLogoUrl(this.businessunit.getBuLogoUrl());
			dSalesInv.setBuNoteFormUrl(this.businessunit.getBuNoteFormUrl());
			dSalesInv.setBuNoteTxt(this.businessunit.getBuNoteTxt());

			dSalesInv.setCustomerFirstNm(co.getFirstNm());
			dSalesInv.setCustomerSalutation(co.getSalutation());
			dSalesInv.setCustomerTitle(co.getTitle());
			dSalesInv.setCustomerStreet(co.getStreet());
			dSalesInv.setCustomerFirstNm(co.getFirstNm());
			dSalesInv.setCustomerCountryCd(co.getCountryCd());
			dSalesInv.setCustomerPostalCd(co.getPostalCd());
			dSalesInv.setCustomerCity(co.getCity());
			dSalesInv.setCustomerContractNo(cc.getCustomerContractNo());
			dSalesInv.setCustomerContractNm(cc.getCustomerContractNm());

			// The price date is today with the time part removed. The position rating later looks
			// up prices and tax rates for this date.
			dSalesInv.setPriceTs(DateUtils.stripTime(new Date()));

			// Fixed invoice type 1 for drafts created here.
			dSalesInv.setSalesInvType(new Integer(1));
			TCreateDNote tx = new TCreateDNote();
			tx.setJsSession(session);
			VRDSalesInv vr = new VRDSalesInv();
			vr.setDSalesInv(dSalesInv);
			tx.setVRDSalesInv(vr);
			try {
				Object r = response.executeAgent(tx);
				if (r != null) {
					vr = (VRDSalesInv) r;
				}
				// On a TransactException the rollback error is ignored and the failure is thrown.
				c.commit();
			} catch (TransactException te) {
				te.printStackTrace();
				try {
					c.rollback();
				} catch (SQLException e) {
				}
				throw new SQLException(te);
			}

			// The answer is built from the local dSalesInv, so it shows only what the create
			// transaction set on that object, not the returned vr.
			JSNote jsNote = JSNote.dSalesInvToJSNote(dSalesInv);
			jsNote.convertAllDoubleToString();
			ratingResult.setSalesInv(jsNote);

		} else {
			// An existing id is read without a null check, so it must name a stored invoice. The
			// note is labelled type 0 with currency EUR whatever is stored.
			VRDSalesInv vr = this.readDSalesInv(response, ratingRequest.getSalesInvId());
			JSNote jsNote = vr.getJSNote();
			jsNote.setSalesInvId(ratingRequest.getSalesInvId());
			jsNote.setNoteType(0);
			jsNote.setCurrencyCd("EUR");
			jsNote.convertAllDoubleToString();
			ratingResult.setSalesInv(jsNote);
		}

		return ratingResult;
	}

	/**
	 * Contacts are keyed by tenant and contact number only, not by company.
	 */
	private Contact getContact(IResponder response, Integer contactNo) {
		try {
			TRead tr = new TRead();
			Contact cur = new Contact();
			cur.setTenantNo(this.posRatingEngine.getTenantNo());
			cur.setContactNo(contactNo);
			tr.setKey(cur);
			tr.setRow(cur);
			Object r = response.executeAgent(tr);
			if (r == null) {
				return null;
			}
			return (Contact) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return null;
	}

	/**
	 * Customer and contact share one number: the same value fills both keys.
	 */
	private CustomerRole getCustomerRole(IResponder response, Integer customerNo) {
		try {
			TRead tr = new TRead();
			CustomerRole cur = new CustomerRole();
			cur.setTenantNo(this.posRatingEngine.getTenantNo());
			cur.setCompanyNo(this.posRatingEngine.getCompanyNo());
			cur.setCustomerNo(customerNo);
			cur.setContactNo(customerNo);
			tr.setKey(cur);
			tr.setRow(cur);
			Object r = response.executeAgent(tr);
			if (r == null) {
				return null;
			}
			return (CustomerRole) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return null;
	}

	/**
	 * As with customers, the supplier number doubles as the contact number.
	 */
	private SupplierRole getSupplierRole(IResponder response, Integer supplierNo) {
		try {
			TRead tr = new TRead();
			SupplierRole cur = new SupplierRole();
			cur.setTenantNo(this.posRatingEngine.getTenantNo());
			cur.setCompanyNo(this.posRatingEngine.getCompanyNo());
			cur.setContactNo(supplierNo);
			cur.setSupplierNo(supplierNo);
			tr.setKey(cur);
			tr.setRow(cur);
			Object r = response.executeAgent(tr);
			if (r == null) {
				return null;
			}
			return (SupplierRole) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return null;
	}

	/**
	 * Stocks are keyed down to department level; unknown numbers give null, which the header
	 * ratings answer with an empty result.
	 */
	private Stock getStock(IResponder response, Integer stockNo) {
		try {
			TRead tr = new TRead();
			Stock cur = new Stock();
			cur.setTenantNo(this.posRatingEngine.getTenantNo());
			cur.setCompanyNo(this.posRatingEngine.getCompanyNo());
			cur.setDepartmentNo(this.posRatingEngine.getDepartmentNo());
			cur.setStockNo(stockNo);
			tr.setKey(cur);
			tr.setRow(cur);
			Object r = response.executeAgent(tr);
			if (r == null) {
				return null;
			}
			return (Stock) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return null;
	}

	private Employee getEmployee(IResponder response, Integer employeeNo) {
		try {
			TRead tr = new TRead();
			Employee cur = new Employee();
			cur.setTenantNo(this.posRatingEngine.getTenantNo());
			cur.setCompanyNo(this.posRatingEngine.getCompanyNo());
			cur.setEmployeeNo(employeeNo);
			tr.setKey(cur);
			tr.setRow(cur);
			Object r = response.executeAgent(tr);
			if (r == null) {
				return null;
			}
			return (Employee) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return null;
	}

	private CustomerGroup getCustomerGroup(IResponder response, Integer customerGroupNo) {
		try {
			TRead tr = new TRead();
			CustomerGroup cur = new CustomerGroup();
			cur.setTenantNo(this.posRatingEngine.getTenantNo());
			cur.setCompanyNo(this.posRatingEngine.getCompanyNo());
			cur.setCustomerGroupNo(customerGroupNo);
			tr.setKey(cur);
			tr.setRow(cur);
			Object r = response.executeAgent(tr);
			if (r == null) {
				return null;
			}
			return (CustomerGroup) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return null;
	}

	/**
	 * Read-or-create: if the contract is not found, or the read fails, a contract named "Standard"
	 * is inserted with the same keys, and the inserted row is returned. It returns null only when
	 * the insert also yields nothing or fails.
	 */
	private CustomerContract getCustomerContract(IResponder response, Integer customerNo, Integer customerContractNo) {
		CustomerContract cur = new CustomerContract();
		cur.setTenantNo(this.posRatingEngine.getTenantNo());
		cur.setContactNo(customerNo);
		cur.setCompanyNo(this.posRatingEngine.getCompanyNo());
		cur.setCustomerNo(customerNo);
		cur.setCustomerContractNo(customerContractNo);
		try {
			TRead tr = new TRead();
			tr.setKey(cur);
			tr.setRow(cur);
			Object r = response.executeAgent(tr);
			if (r != null) {
				return (CustomerContract) r;
			}
		} catch (TransactException te) {
			te.printStackTrace();
		}
		try {
			cur.setCustomerContractNm("Standard");
			TInsert ti = new TInsert();
			ti.setRow(cur);
			Object r = response.executeAgent(ti);
			if (r == null) {
				return null;
			}
			return (CustomerContract) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return null;
	}

	/**
	 * Asks for the condition that applies to customer, contract and market on priceTs, and returns
	 * null when none applies or the transaction fails. The position rating then uses it to swap
	 * price lists.
	 */
	private CustomerContractCondition getCustomerContractCondition(IResponder response, Integer marketNo, Integer customerNo, Integer customerContractNo, Date priceTs) {
		TGetCustomerContractCondition gccc = new TGetCustomerContractCondition();
		gccc.setTenantNo(this.posRatingEngine.getTenantNo());
		gccc.setCompanyNo(this.posRatingEngine.getCompanyNo());
		gccc.setDepartmentNo(this.posRatingEngine.getDepartmentNo());
		gccc.setMarketNo(marketNo);
		gccc.setContactNo(customerNo);
		gccc.setCustomerNo(customerNo);
		gccc.setCustomerContractNo(customerContractNo);
		gccc.setPriceTs(priceTs);
		try {
			Object r = response.executeAgent(gccc);
			if (r == null) {
				return null;
			}
			return (CustomerContractCondition) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return null;
	}

	private ItemCondition getItemCondition(IResponder response, Integer marketNo, String itemConditionCd) {
		ItemCondition ic = new ItemCondition();
		ic.setTenantNo(this.posRatingEngine.getTenantNo());
		ic.setCompanyNo(this.posRatingEngine.getCompanyNo());
		ic.setDepartmentNo(this.posRatingEngine.getDepartmentNo());
		ic.setMarketNo(marketNo);
		ic.setItemConditionCd(itemConditionCd);
		try {
			TRead tr = new TRead();
			tr.setKey(ic);
			tr.setRow(ic);
			Object r = response.executeAgent(tr);
			if (r == null) {
				return null;
			}
			return (ItemCondition) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the stock level of an item in a stock at dateTs, as given by the view transaction. A
	 * null answer or a failure both give 0, so 0 does not prove an empty stock.
	 */
	private Double getCurrentStockItemAmount(IResponder response, Integer stockNo, String itemCd, Date dateTs) {
		Double amount = 0d;
		TViewStockItemAmount t = new TViewStockItemAmount();

		t.setTenantNo(this.posRatingEngine.getTenantNo());
		t.setCompanyNo(this.posRatingEngine.getCompanyNo());
		t.setDepartmentNo(this.posRatingEngine.getDepartmentNo());
		t.setBusinessunitNo(this.posRatingEngine.getBusinessunitNo());
		t.setPosCd(this.posRatingEngine.getPosCd());

		t.setStockNo(stockNo);
		t.setItemCd(itemCd);
		t.setDateTs(dateTs);

		try {
			Object r = response.executeAgent(t);
			if (r == null) {
				return amount;
			}
			return (Double) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return amount;
	}

	/**
	 * Served from the market's cached price lists; no transaction is run and response and marketNo
	 * are not used. Returns prices keyed by item profession number, or null when the price list id
	 * is not cached or the list has no prices for the item on that date.
	 */
	private TreeMap<Integer, RSalesItemPrice> getSalesItemPrices(IResponder response, Integer marketNo, Integer salesPricelistId, String itemCd, Date priceTs) {
		RSalesPricelist rSalesPricelist = this.rMarket.rSalesPricelists.get(salesPricelistId);
		if (rSalesPricelist != null) {
			return rSalesPricelist.getSalesItemPrices(itemCd, priceTs);
		}
		return null;
	}

	/**
	 * Same read-or-create scheme as getCustomerContract, for the business-unit level contract,
	 * without setting a name on insert.
	 */
	private CustomerBusinessunitContract getCustomerBusinessunitContract(IResponder response, Integer customerNo, Integer customerContractNo) {
		CustomerBusinessunitContract cur = new CustomerBusinessunitContract();
		cur.setTenantNo(this.posRatingEngine.getTenantNo());
		cur.setContactNo(customerNo);
		cur.setCompanyNo(this.posRatingEngine.getCompanyNo());
		cur.setDepartmentNo(this.posRatingEngine.getDepartmentNo());
		cur.setBusinessunitNo(this.posRatingEngine.getBusinessunitNo());
		cur.setCustomerNo(customerNo);
		cur.setCustomerContractNo(customerContractNo);
		try {
			TRead tr = new TRead();
			tr.setKey(cur);
			tr.setRow(cur);
			Object r = response.executeAgent(tr);
			if (r != null) {
				return (CustomerBusinessunitContract) r;
			}
		} catch (TransactException te) {
			te.printStackTrace();
		}
		try {
			TInsert ti = new TInsert();
			ti.setRow(cur);
			Object r = response.executeAgent(ti);
			if (r == null) {
				return null;
			}
			return (CustomerBusinessunitContract) r;
		} catch (TransactException te) {
			te.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the stored invoice as a note with its invoice-level rebate percent. The raw request
	 * level, possibly null, is echoed, while the local level defaults to 0. The invoice id must
	 * exist, because the read result is used without a null check.
	 */
	public JSSalesInvRebateRatingResult getSalesInvRebateRatingResult(Session session, IResponder response, Connection c, JSSalesInvRebateRatingRequest ratingRequest)
			throws Exception {

		JSSalesInvRebateRatingResult ratingResult = new JSSalesInvRebateRatingResult();
		int level = Utils.coalesce(ratingRequest.getLevel(), 0);

		ratingResult.setLevel(ratingRequest.getLevel());

		// Only level 1 writes the user's rebate percent, and a failed write is thrown. Every level
		// then returns the invoice as stored.
		if (level == 1) {
			TUpdateDNoteInvRebate tx = new TUpdateDNoteInvRebate();
			tx.setJsSession(session);
			tx.setTenantNo(this.posRatingEngine.getTenantNo());
			tx.setPosCd(this.posRatingEngine.getPosCd());
			tx.setCompanyNo(this.posRatingEngine.getCompanyNo());

			tx.setdSalesInvId(ratingRequest.getSalesInvId());
			tx.setInvRebateRatePercent(ratingRequest.getUserSuppliedRebateRatePercent());

			try {
				response.executeAgent(tx);
				c.commit();
			} catch (TransactException te) {
				te.printStackTrace();
				try {
					c.rollback();
				} catch (SQLException e) {
				}
				throw te;
			}
		}

		VRDSalesInv vrdsi = this.readDSalesInv(response, ratingRequest.getSalesInvId());
		JSNote jsNote = vrdsi.getJSNote();
		jsNote.setInvRebateRatePercent(vrdsi.getDSalesInv().getInvRebateRatePercent());

		jsNote.doubleValuesToString();
		ratingResult.setNote(jsNote);

		return ratingResult;
	}

	/**
	 * Rates one sales invoice position and stores it when asked. The stored position, or the
	 * request itself, supplies the item. Cached item data sets which inputs are required. The
	 * customer contract picks the price list, the selected operating employee picks the price row,
	 * and tax comes from the invoice for the item's tax code on the price date. The result offers
	 * employee choices, the computed position and an okayable flag; level 1 stores an okayable
	 * position and reports whether the commit succeeded.
	 */
	public JSSalesInvPositionRatingResult getSalesInvPositionRatingResult(Session session, IResponder response, Connection c, JSSalesInvPositionRatingRequest ratingRequest)
			throws Exception {

		// Tracing is switched on here, so every request and result is written to stderr and dumped
		// to the audit log.
		boolean track = true;

		JSSalesInvPositionRatingResult ratingResult = new JSSalesInvPositionRatingResult();

		if (track) {
			System.err.println(this.sdfLog.format(new Date()) + " Rating Request");
			AuditLog.dumpBean(ratingRequest);
		}

		int level = Utils.coalesce(ratingRequest.getLevel(), 0);
		boolean storeInv = false;
		// Runs at most once. The loop only gives the steps a common exit through break, and every
		// path that answers ends in a break.
		for (;;) {
			// A delete needs both ids. When either is missing, the request is rated as an ordinary
			// position while level stays -1, so nothing is stored unless the price date was
			// missing, and the result reports level 0.
			if (level == -1) {
				if (track) {
					System.err.println(this.sdfLog.format(new Date()) + " (1/3): Level -1: Delete Position");
				}
				if (ratingRequest.getSalesInvId() != null && ratingRequest.getSalesInvPositionId() != null) {
					TDeleteDNotePosition td = new TDeleteDNotePosition();
					td.setTenantNo(this.posRatingEngine.getTenantNo());
					td.setPosCd(this.posRatingEngine.getPosCd());
					td.setCompanyNo(this.posRatingEngine.getCompanyNo());
					td.setSalesInvId(ratingRequest.getSalesInvId());
					td.setSalesInvPositionId(ratingRequest.getSalesInvPositionId());
					td.setJsSession(session);
					try {

						if (track) {
							System.err.println(this.sdfLog.format(new Date()) + " (2/3): Level -1: Delete Position");
							AuditLog.dumpBean(td);
						}

						response.executeAgent(td);

						if (track) {
							System.err.println(this.sdfLog.format(new Date()) + " (3/3) Level -1: Delete Position");
						}

						c.commit();
					} catch (TransactException te) {
						te.printStackTrace();
						try {
							c.rollback();
						} catch (SQLException e) {
						}
						// Unlike the store step below, a failed delete is thrown to the caller
						// after rollback.
						throw te;
					}
					ratingResult.setLevel(-1);
					break;
				}
			}
			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (1/x): Level " + level + ": Read DSalesInvoice");
			}
			VRDSalesInv vrdsi = this.readDSalesInv(response, ratingRequest.getSalesInvId());
			// A missing invoice ends the rating with a result that carries neither a position nor
			// a level.
			if (vrdsi == null) {
				if (track) {
					System.err.println(this.sdfLog.format(new Date()) + " (1/x): Level " + level + ": No Sales Invoice");
				}
				break;
			}
			Integer customerNo = vrdsi.getDSalesInv().getCustomerNo();
			Integer customerContractNo = vrdsi.getDSalesInv().getCustomerContractNo();
			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (2/x): Level " + level + ": customer is " + customerNo);
				System.err.println(this.sdfLog.format(new Date()) + " (2/x): Level " + level + ": customerContract is " + customerContractNo);
			}
			Date priceTs = vrdsi.getDSalesInv().getPriceTs();
			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (3/x): Level " + level + ": priceTs is " + priceTs);
			}
			// An invoice without a price date gets today's date. storeInv is then set, so an
			// okayable position is written back even at level 0 and the date is saved with it.
			if (priceTs == null) {
				priceTs = DateUtils.stripTime(new Date());
				vrdsi.getDSalesInv().setPriceTs(priceTs);
				storeInv = true;
			}
			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (4/x): Level " + level + ": priceTs is " + priceTs);
			}
			String itemCd = ratingRequest.getItemCd();
			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (5/x): Level " + level + ": itemCd is " + itemCd);
			}
			Integer salesInvPositionId = ratingRequest.getSalesInvPositionId();
			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (6/x): Level " + level + ": salesInvPosition is " + salesInvPositionId);
			}

			// For an existing position, the stored item code replaces the one in the request, so
			// the item of a stored position cannot be changed here.
			if (salesInvPositionId != null) {

				DSalesInvPosition sip = vrdsi.getDSalesInvPosition(salesInvPositionId);
				if (sip == null) {
					if (track) {
						System.err.println(this.sdfLog.format(new Date()) + " (7/x): Level " + level + ": Position not found");
					}
					break;
				}

				itemCd = sip.getItemCd();
				if (track) {
					System.err.println(this.sdfLog.format(new Date()) + " (8/x): Level " + level + ": SIP itemCd is " + itemCd);
				}

				// Level 2 copies the stored price, amount, rebates and employees into the request,
				// so the steps below rebuild the position exactly as saved for editing.
				if (level == 2) {
					if (track) {
						System.err.println(this.sdfLog.format(new Date()) + " (9/x): Level " + level + ": level2/Edit");
					}
					ratingRequest.setSpecialGrossPrice(sip.getSpecialPrice());
					ratingRequest.setAmount(sip.getAmount());
					ratingRequest.setPosRebatePercent(sip.getPosRebateRatePercent());
					ratingRequest.setPosRebatePrice(sip.getPosRebatePrice());
					ratingRequest.setEmployeeNo(sip.getEmployeeNo());
					ratingRequest.setOperatingEmployees(vrdsi.getOperatingEmployeeNos(sip.getSalesInvPositionId()));
				}

			}

			// Price list choice: the contract condition's price list wins over the business
			// unit's. Only when the condition names no list is an item condition looked up by its
			// code.
			CustomerContractCondition ccc = this.getCustomerContractCondition(response, this.businessunit.getMarketNo(), customerNo, customerContractNo, priceTs);
			Integer buSalesPriceListId = this.businessunit.getSalesPricelistId();
			Integer salesPriceListId = this.businessunit.getSalesPricelistId();
			ItemCondition ic = null;

			if (ccc != null) {
				if (ccc.getSalesPricelistId() != null) {
					salesPriceListId = ccc.getSalesPricelistId();
				} else {
					String itemConditionCd = ccc.getItemConditionCd();
					if (itemConditionCd != null) {
						ic = this.getItemCondition(response, this.businessunit.getMarketNo(), itemConditionCd);
					}
				}
			}

			// The item code must be in the item cache, because its flags are read without a null
			// check.
			RItem rItem = this.rItems.get(itemCd);
			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (9/x): Level " + level + ": rItem " + rItem);
			}

			boolean employee = Utils.isTrue(rItem.getItem().getEmployee());
			boolean operatingEmployee = Utils.isTrue(rItem.getItem().getOperatingEmployee());
			// An amount rule of null counts as 1, meaning the user must give an amount. Any other
			// rule value forces an amount of 1 below.
			boolean amountRequired = Utils.coalesce(rItem.getItem().getItemAmountRule(), 1) == 1;

			boolean listPricesFound = false;
			boolean specialPrice = false;

			Vector<Integer> itemProfessionNos = new Vector<Integer>();
			// Example: the contract names price list 5, which has no price for the item on
			// priceTs, while the business unit uses list 2. Prices are then read from list 2. The
			// business unit's price list id must not be null, because equals is called on it.
			TreeMap<Integer, RSalesItemPrice> prices = this.getSalesItemPrices(response, this.businessunit.getMarketNo(), salesPriceListId, rItem.getItem().getItemCd(), priceTs);
			if (prices != null) {
				listPricesFound = true;
			}
			if (listPricesFound == false && buSalesPriceListId.equals(salesPriceListId) == false) {
				prices = this.getSalesItemPrices(response, this.businessunit.getMarketNo(), buSalesPriceListId, rItem.getItem().getItemCd(), priceTs);
			}

			// The price rows' keys are item profession numbers, and they limit which operating
			// employees are offered.
			if (prices != null) {
				for (Integer ipno : prices.keySet()) {
					itemProfessionNos.add(ipno);
				}
			}

			ratingResult.setAmountRequired(amountRequired);
			ratingResult.setEmployeeRequired(employee);

			Integer employeeNo = null;
			String employeeNm = null;
			if (employee) {
				// A new position without a chosen employee takes the invoice's last employee. An
				// edit keeps whatever the request or level 2 supplied.
				if (ratingRequest.getEmployeeNo() == null && salesInvPositionId == null) {
					ratingRequest.setEmployeeNo(vrdsi.getLastEmployee());
				}
				employeeNo = ratingRequest.getEmployeeNo();

				// Offers every employee with a valid contract on the price date. employeeNm is
				// only filled when the chosen number is among them.
				TreeMap<Integer, REmployee> employees = this.getEmployees(priceTs, null);
				for (Integer eno : employees.keySet()) {
					REmployee e = employees.get(eno);
					LookupData ld = new LookupData();
					if (eno.equals(employeeNo)) {
						employeeNm = e.getEmployee().getEmployeeNm();
					}
					ld.setId("" + eno);
					ld.setDisplayValue(e.getEmployee().getEmployeeNo() + " " + e.getEmployee().getEmployeeNm());
					ratingResult.addEmployee(ld);
				}
			}

			ratingResult.setOperatingEmployeeRequired(operatingEmployee);
			LinkedHashMap<Integer, String> selectedOperatingEmployees = new LinkedHashMap<Integer, String>();
			Integer priceEmployeeNo = null;
			SalesItemProfession priceSalesItemProfession = null;

			if (operatingEmployee) {

				// A new position without a selection inherits the invoice's last operating
				// employees. The first selected number becomes the price employee, whose item
				// profession picks the price row.
				if (ratingRequest.getOperatingEmployees() == null && salesInvPositionId == null) {
					ratingRequest.setOperatingEmployees(vrdsi.getLastOperationEmployees());
				}
				if (ratingRequest.getOperatingEmployees() != null) {
					for (Integer soe : ratingRequest.getOperatingEmployees()) {
						if (priceEmployeeNo == null) {
							priceEmployeeNo = soe;
						}
						// The LinkedHashMap keeps selection order and drops duplicates. Names are
						// filled only for selected employees found among the offered ones; others
						// keep an empty name but are still returned and stored.
						if (!selectedOperatingEmployees.containsKey(soe)) {
							selectedOperatingEmployees.put(soe, "");
						}
					}
				}
				TreeMap<Integer, SREmployee> operatingEmployees = this.getOperatingEmployees(priceTs, itemProfessionNos);
				for (Integer eno : operatingEmployees.keySet()) {
					SREmployee e = operatingEmployees.get(eno);
					if (Utils.equals(eno, priceEmployeeNo)) {
						priceSalesItemProfession = e.getSalesItemProfession();
					}
					LookupData ld = new LookupData();
					ld.setId("" + eno);
					if (selectedOperatingEmployees.containsKey(eno)) {
						selectedOperatingEmployees.put(eno, e.getEmployee().getEmployeeNm());
					}
					ld.setDisplayValue(eno + " " + e.getEmployee().getEmployeeNm());
					ratingResult.addOperatingEmployee(ld);
				}
				for (Integer selectedOperatingEmployeeNo : selectedOperatingEmployees.keySet()) {
					ratingResult.addSelectedOperatingEmployeeNo(selectedOperatingEmployeeNo);
				}

			}

			System.err.println("Amount: " + (amountRequired) + " (RULE: " + rItem.getItem().getItemAmountRule() + ")");
			DSalesInvPosition sip = null;
			// A new position copies item and tax data and takes the invoice rebate. An existing
			// one only refreshes tax, employee and invoice rebate, so its item name and unit stay
			// as stored.
			if (salesInvPositionId == null) {
				sip = new DSalesInvPosition();
				sip.setTenantNo(vrdsi.getDSalesInv().getTenantNo());
				sip.setPosCd(vrdsi.getDSalesInv().getPosCd());
				sip.setSalesInvId(vrdsi.getDSalesInv().getSalesInvId());
				sip.setCompanyNo(vrdsi.getDSalesInv().getCompanyNo());
				sip.setDepartmentNo(vrdsi.getDSalesInv().getDepartmentNo());

				// copy item into sales inv
				sip.setItemCd(rItem.getItem().getItemCd());
				sip.setItemNm(rItem.getItem().getItemNm());
				sip.setUnitCd(rItem.getItem().getUnitCd());
				sip.setStockable(rItem.getItem().getStockable());

				// based on taxCd from Item
				Tax tax = vrdsi.getTax(rItem.getItem().getTaxCd(), priceTs);
				sip.setTaxCd(tax.getTaxCd());
				sip.setTaxNm(tax.getTaxNm());
				sip.setTaxDesc(tax.getTaxDesc());
				sip.setTaxRatePercent(tax.getTaxRatePercent());

				sip.setInvRebateRatePercent(vrdsi.getDSalesInv().getInvRebateRatePercent());

				sip.setEmployeeNo(employeeNo);
				sip.setEmployeeNm(employeeNm);

			} else {
				sip = vrdsi.getDSalesInvPosition(salesInvPositionId);

				// based on taxCd from Item
				Tax tax = vrdsi.getTax(rItem.getItem().getTaxCd(), priceTs);
				sip.setTaxCd(tax.getTaxCd());
				sip.setTaxNm(tax.getTaxNm());
				sip.setTaxDesc(tax.getTaxDesc());
				sip.setTaxRatePercent(tax.getTaxRatePercent());

				sip.setEmployeeNo(employeeNo);
				sip.setEmployeeNm(employeeNm);

				sip.setInvRebateRatePercent(vrdsi.getDSalesInv().getInvRebateRatePercent());
			}

			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (12/x): Level " + level + ": Amount " + ratingRequest.getAmount());
			}
			// Amount
			if (amountRequired) {
				if (ratingRequest.getAmount() == null) {
					ratingRequest.setAmount(new Double(1));
				}
			} else {
				ratingRequest.setAmount(new Double(1));
			}
			sip.setAmount(ratingRequest.getAmount());

			// Rebate
			sip.setPosRebateRatePercent(ratingRequest.getPosRebatePercent());
			sip.setPosRebatePrice(ratingRequest.getPosRebatePrice());

			if (prices == null) {
				prices = new TreeMap<Integer, RSalesItemPrice>();
			}
			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (13/x): Level " + level + ": Prices " + prices);
			}

			// The price row is picked by the price employee's item profession number, or by key 0
			// without one. Example: rows {0: 10.00, 7: 15.00} with profession 7 give 15.00. If no
			// row has that key, the position keeps its previous item price and specialPrice stays
			// false.
			if (prices.size() > 0) {
				double d_gross = 0;
				// use salesItemProfession to select price
				Integer sipr = new Integer(0);
				if (priceSalesItemProfession != null) {
					sipr = priceSalesItemProfession.getItemProfessionNo();
				}
				RSalesItemPrice rip = prices.get(sipr);
				if (rip != null) {
					SalesItemPrice ip = rip.getSalesItemPrice();
					specialPrice = Utils.isTrue(ip.getSpecialPrice());
					sip.setItemSpecialPrice(ip.getSpecialPrice());
					if (specialPrice == false) {
						d_gross = ip.getItemGrossPrice() == null ? 0 : ip.getItemGrossPrice().doubleValue();
						sip.setItemPrice(new Double(d_gross));
						sip.setSpecialPrice(null);
					}
				}
				// For a row flagged as special price, the user must enter the gross price; until
				// then the price is 0, and specialGrossPriceRequired tells the front end to ask
				// for it.
				if (specialPrice) {
					d_gross = ratingRequest.getSpecialGrossPrice() == null ? 0 : ratingRequest.getSpecialGrossPrice().doubleValue();
					sip.setSpecialPrice(new Double(d_gross));
					sip.setItemPrice(new Double(d_gross));
				}
			} else {
				// Without any price row, the list price is set to 0 and the item price is cleared.
				sip.setSpecialPrice(null);
				sip.setListPrice(0.0);
				sip.setItemPrice(null);
			}
			ratingResult.setSpecialGrossPriceRequired(specialPrice);
			// Totals must be derived by VRDSalesInv.calculate before the position gross price is
			// read for the result.
			VRDSalesInv.calculate(sip);
			ratingResult.setPositionTotalGrossPrice(sip.getPositionGrossPrice());

			ratingResult.setAmount(ratingRequest.getAmount());

			ratingResult.setSelectedEmployeeNo(employeeNo);
			// okayable...
			boolean fEmployeeOk = true;
			// A position is okayable once a required employee is chosen and, where operating
			// employees are required, at least one is selected.
			if (employee && employeeNo == null) {
				fEmployeeOk = false;
			}
			boolean fOperatingEmployeeOk = true;

			if (operatingEmployee && selectedOperatingEmployees.size() == 0) {
				fOperatingEmployeeOk = false;
			}
			ratingResult.setOkayable(fEmployeeOk && fOperatingEmployeeOk);

			boolean okayable = ratingResult.getOkayable();
			// store
			if (level == 1) {
				storeInv = true;
				ratingResult.setStored(new Boolean(false));
			}

			if (okayable && storeInv) {
				TUpdateDNote tx = new TUpdateDNote();
				// The stock name and number are passed to the update from a fresh business-unit
				// read. Without a business unit or stock, number 0 and an empty name are used.
				Businessunit bu = this.readBusinessunits(response);
				if (bu == null) {
					System.err.println(this.sdfLog.format(new Date()) + " (14/x): Level " + level + ": no Businessunit ");
					tx.setStockNm("");
					tx.setStockNo(0);
				} else if (bu.getStockNo() == null) {
					System.err.println(this.sdfLog.format(new Date()) + " (15/x): Level " + level + ": Businessunit: no stockNo");
					tx.setStockNm("");
					tx.setStockNo(0);
				} else {
					tx.setStockNm(bu.getStockNm());
					tx.setStockNo(bu.getStockNo());
				}
				tx.setJsSession(session);
				tx.setVRDSalesInv(vrdsi);
				tx.setdSalesInvPosition(sip);
				tx.setOperatingEmployees(selectedOperatingEmployees);
				try {
					Object r = response.executeAgent(tx);
					if (r != null) {
						UpdateDNoteResult ur = (UpdateDNoteResult) r;
						// The transaction's returned invoice and position replace the local ones,
						// so the answer shows the values as stored.
						vrdsi = ur.getVr();
						sip = ur.getSip();
					}
					c.commit();
					ratingResult.setStored(new Boolean(true));
				} catch (TransactException te) {
					// A failed store is rolled back and not thrown; the result then reports stored
					// false.
					te.printStackTrace();
					try {
						c.rollback();
					} catch (SQLException e) {
					}
				}
			}

			JSNotePosition js = JSNotePosition.salesInvPositionToJSNotePosition(sip);
			js.doubleValuesToString();

			ratingResult.setNotePosition(js);
			// Only level 1 is reported back as 1. Levels 0, 2 and a -1 that fell through all
			// report 0.
			ratingResult.setLevel(0);
			if (level == 1) {
				ratingResult.setLevel(1);
			}

			break;
		}

		if (track) {
			System.err.println(this.sdfLog.format(new Date()) + " RatingResult:");
			AuditLog.dumpBean(ratingResult);
		}
		return ratingResult;
	}

	// ----------------------- INCOMING CORE ---------------------------------------

	public JSPurchaseInvRatingResult getPurchaseInvRatingResult(Session session, IResponder response, Connection c, JSPurchaseInvRatingRequest ratingRequest)
			throws SQLException {
		// Without a purchaseInvId, creates a draft purchase invoice, with supplier and stock
		// optional. With an id, it reads the draft and, only at level 2, overwrites its header
		// from the request and updates it. An unknown supplier or stock number gives back an empty
		// result without a note, and nothing is written for that request.
		JSPurchaseInvRatingResult ratingResult = new JSPurchaseInvRatingResult();

		if (ratingRequest.getPurchaseInvId() == null) {

			// new Purchase Invoice
			DPurchaseInv dPurchaseInv = new DPurchaseInv();
			dPurchaseInv.setTenantNo(this.posRatingEngine.getTenantNo());
			dPurchaseInv.setCompanyNo(this.posRatingEngine.getCompanyNo());
			dPurchaseInv.setDepartmentNo(this.posRatingEngine.getDepartmentNo());
			dPurchaseInv.setBusinessunitNo(this.posRatingEngine.getBusinessunitNo());
			dPurchaseInv.setPosCd(this.posRatingEngine.getPosCd());
			if (ratingRequest.getSupplierNo() != null) {
				SupplierRole sr = this.getSupplierRole(response, ratingRequest.getSupplierNo());
				if (sr == null) {
					return ratingResult;
				}

				Contact co = this.getContact(response, sr.getSupplierNo());

				dPurchaseInv.setSupplierNo(sr.getSupplierNo());
				dPurchaseInv.setSupplierContactNm(co.getContactNm());
				dPurchaseInv.setSupplierFirstNm(co.getFirstNm());
				dPurchaseInv.setSupplierSalutation(co.getSalutation());
				dPurchaseInv.setSupplierTitle(co.getTitle());
				dPurchaseInv.setSupplierStreet(co.getStreet());
				dPurchaseInv.setSupplierCountryCd(co.getCountryCd());
				dPurchaseInv.setSupplierPostalCd(co.getPostalCd());
				dPurchaseInv.setSupplierCity(co.getCity());
			} else {
				dPurchaseInv.setSupplierContactNm("kein Lieferant");
			}

			dPurchaseInv.setPurchaseInvCd(ratingRequest.getPurchaseInvCd());
			dPurchaseInv.setPurchaseInvTs(ratingRequest.getInvTs());
			dPurchaseInv.setPurchaseInvType(new Integer(1));
			dPurchaseInv.setBookingTs(ratingRequest.getPurchaseBookingTs());

			dPurchaseInv.setStockDlnTs(ratingRequest.getStockDlnTs());

			dPurchaseInv.setStockNo(ratingRequest.getPurchaseStockLocationNo());

			dPurchaseInv.setStockNo(ratingRequest.getPurchaseStockLocationNo());
			if (ratingRequest.getPurchaseStockLocationNo() != null) {
				Stock sr = this.getStock(response, ratingRequest.getPurchaseStockLocationNo());
				if (sr == null) {
					return ratingResult;
				}
				dPurchaseInv.setStockNm(sr.getStockNm());

			} else {
				System.err.println(this.sdfLog.format(new Date()) + " No StockNo");
			}

			TCreateDPurchaseNote tx = new TCreateDPurchaseNote();
			tx.setJsSession(session);
			VRDPurchaseInv vr = new VRDPurchaseInv();
			vr.setDPurchaseInv(dPurchaseInv);

			tx.setVRDPurchaseInv(vr);

			try {
				Object r = response.executeAgent(tx);
				if (r != null) {
					vr = (VRDPurchaseInv) r;
				}
				c.commit();
			} catch (TransactException te) {
				te.printStackTrace();
				try {
					c.rollback();
				} catch (SQLException e) {
				}
			}

			JSPurchaseNote jsPurchaseNote = JSPurchaseNote.dPurchaseInvToJSPurchaseNote(dPurchaseInv);
			jsPurchaseNote.convertAllDoubleToString();
			ratingResult.setPurchaseInv(jsPurchaseNote);

		} else {
			// The id must name a stored invoice, because vr is used without a null check.
			VRDPurchaseInv vr = this.readDPurchaseInv(response, ratingRequest.getPurchaseInvId());

			// A level-2 header update takes invoice code, dates and stock from the request, even
			// when they are null. The supplier is replaced only when one is given, so a null
			// supplier keeps the old one.
			if (ratingRequest.getLevel() != null && ratingRequest.getLevel().intValue() == 2) {
				vr.getDPurchaseInv().setPurchaseInvCd(ratingRequest.getPurchaseInvCd());
				vr.getDPurchaseInv().setPurchaseInvTs(ratingRequest.getInvTs());
				vr.getDPurchaseInv().setBookingTs(ratingRequest.getPurchaseBookingTs());
				vr.getDPurchaseInv().setStockDlnTs(ratingRequest.getStockDlnTs());
				if (ratingRequest.getSupplierNo() != null) {
					SupplierRole sr = this.getSupplierRole(response, ratingRequest.getSupplierNo());
					if (sr == null) {
						return ratingResult;
					}
					Contact co = this.getContact(response, sr.getSupplierNo());
					vr.getDPurchaseInv().setSupplierNo(sr.getSupplierNo());
					vr.getDPurchaseInv().setSupplierContactNm(co.getContactNm());
					vr.getDPurchaseInv().setSupplierFirstNm(co.getFirstNm());
					vr.getDPurchaseInv().setSupplierSalutation(co.getSalutation());
					vr.getDPurchaseInv().setSupplierTitle(co.getTitle());
					vr.getDPurchaseInv().setSupplierStreet(co.getStreet());
					vr.getDPurchaseInv().setSupplierCountryCd(co.getCountryCd());
					vr.getDPurchaseInv().setSupplierPostalCd(co.getPostalCd());
					vr.getDPurchaseInv().setSupplierCity(co.getCity());

				}

				vr.getDPurchaseInv().setStockDlnTs(ratingRequest.getStockDlnTs());
				vr.getDPurchaseInv().setStockNo(ratingRequest.getPurchaseStockLocationNo());
				if (ratingRequest.getPurchaseStockLocationNo() != null) {
					Stock sr = this.getStock(response, ratingRequest.getPurchaseStockLocationNo());
					if (sr == null) {
						return ratingResult;
					}
					vr.getDPurchaseInv().setStockNm(sr.getStockNm());
				} else {
					System.err.println(this.sdfLog.format(new Date()) + " No StockNo");
				}

				TUpdateDPurchaseNote tx = new TUpdateDPurchaseNote();
				tx.setJsSession(session);
				tx.setVRDPurchaseInv(vr);

				try {
					Object r = response.executeAgent(tx);
					if (r != null) {
						vr = ((UpdateDPurchaseNoteResult) r).getVr();
					}
					c.commit();
				} catch (TransactException te) {
					te.printStackTrace();
					try {
						c.rollback();
					} catch (SQLException e) {
					}
				}

			}

			// The note is labelled type 0 and carries the request's id.
			JSPurchaseNote jsPurchaseNote = vr.getJSPurchaseNote();
			jsPurchaseNote.setPurchaseInvId(ratingRequest.getPurchaseInvId());
			jsPurchaseNote.setPurchaseNoteType(0);
			jsPurchaseNote.convertAllDoubleToString();
			ratingResult.setPurchaseInv(jsPurchaseNote);
		}

		return ratingResult;
	}

	/**
	 * Rates one purchase invoice position. Positions with an item take amount and gross price;
	 * positions without an item are plain booking lines that take account, tax code and remarks. A
	 * line without an item is okayable only with a non-empty account code. Level 1 stores an
	 * okayable position, level 2 first reloads the stored values, and -1 deletes when both ids are
	 * given. Store and delete failures are rolled back and not thrown.
	 */
	public JSPurchaseInvPositionRatingResult getPurchaseInvPositionRatingResult(Session session, IResponder response, Connection c,
			JSPurchaseInvPositionRatingRequest ratingRequest) throws Exception {
		boolean track = true;

		JSPurchaseInvPositionRatingResult ratingResult = new JSPurchaseInvPositionRatingResult();
		if (track) {
			System.err.println(this.sdfLog.format(new Date()) + " Rating Request");
			AuditLog.dumpBean(ratingRequest);
		}
		int level = Utils.coalesce(ratingRequest.getLevel(), 0);
		boolean storeInv = false;
		for (;;) {
			if (level == -1) {
				if (track) {
					System.err.println(this.sdfLog.format(new Date()) + " (1/3): Level -1: Delete Position");
				}
				// As in the sales rating, missing ids turn a delete into an ordinary rating with
				// level still -1, which neither stores nor deletes.
				if (ratingRequest.getPurchaseInvId() != null && ratingRequest.getPurchaseInvPositionId() != null) {
					TDeleteDPurchaseNotePosition td = new TDeleteDPurchaseNotePosition();
					td.setTenantNo(this.posRatingEngine.getTenantNo());
					td.setPosCd(this.posRatingEngine.getPosCd());
					td.setCompanyNo(this.posRatingEngine.getCompanyNo());
					td.setPurchaseInvId(ratingRequest.getPurchaseInvId());
					td.setPurchaseInvPositionId(ratingRequest.getPurchaseInvPositionId());
					td.setJsSession(session);
					try {

						if (track) {
							System.err.println(this.sdfLog.format(new Date()) + " (2/3): Level -1: Delete Position");
							AuditLog.dumpBean(td);
						}

						response.executeAgent(td);

						if (track) {
							System.err.println(this.sdfLog.format(new Date()) + " (3/3) Level -1: Delete Position");
						}

						c.commit();
					} catch (TransactException te) {
						te.printStackTrace();
						try {
							c.rollback();
						} catch (SQLException e) {
						}
					}
					ratingResult.setLevel(-1);
					break;
				}
			}
			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (1/x): Level " + level + ": Read DPurchaseInvoice");
			}
			VRDPurchaseInv vrdpi = this.readDPurchaseInv(response, ratingRequest.getPurchaseInvId());
			if (vrdpi == null) {
				if (track) {
					System.err.println(this.sdfLog.format(new Date()) + " (1/x): Level " + level + ": No Purchase Invoice");
				}
				break;
			}

			String itemCd = ratingRequest.getItemCd();
			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (5/x): Level " + level + ": itemCd is " + itemCd);
			}
			Integer purchaseInvPositionId = ratingRequest.getPurchaseInvPositionId();
			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (6/x): Level " + level + ": salesInvPosition is " + purchaseInvPositionId);
			}

			if (purchaseInvPositionId != null) {

				DPurchaseInvPosition pip = vrdpi.getDPurchaseInvPosition(purchaseInvPositionId);
				if (pip == null) {
					if (track) {
						System.err.println(this.sdfLog.format(new Date()) + " (7/x): Level " + level + ": Position not found");
					}
					break;
				}

				itemCd = pip.getItemCd();
				if (track) {
					System.err.println(this.sdfLog.format(new Date()) + " (8/x): Level " + level + ": SIP itemCd is " + itemCd);
				}

				// Level 2 copies the stored gross price, amount, account, tax code and remarks
				// into the request, so the rest of the rating rebuilds the saved position.
				if (level == 2) {
					if (track) {
						System.err.println(this.sdfLog.format(new Date()) + " (9/x): Level " + level + ": level2/Edit");
					}
					ratingRequest.setGrossPrice(pip.getPositionGrossPrice());
					ratingRequest.setAmount(pip.getAmount());
					ratingRequest.setAcctCd(pip.getAcctCd());
					ratingRequest.setTaxCd(pip.getTaxCd());
					ratingRequest.setRemarks(pip.getRemarks());
				}

			}

			DPurchaseInvPosition pip = null;
			if (purchaseInvPositionId == null) {
				pip = new DPurchaseInvPosition();
				pip.setTenantNo(vrdpi.getDPurchaseInv().getTenantNo());
				pip.setPosCd(vrdpi.getDPurchaseInv().getPosCd());
				pip.setPurchaseInvId(vrdpi.getDPurchaseInv().getPurchaseInvId());
				pip.setCompanyNo(vrdpi.getDPurchaseInv().getCompanyNo());
				pip.setDepartmentNo(vrdpi.getDPurchaseInv().getDepartmentNo());

				// A new position is filled from the item cache only when an item code is given,
				// and that code must be in the cache.
				if (itemCd != null) {
					RItem rItem = this.rItems.get(itemCd);
					// copy item into purchase inv
					pip.setItemCd(rItem.getItem().getItemCd());
					pip.setItemNm(rItem.getItem().getItemNm());
					pip.setUnitCd(rItem.getItem().getUnitCd());
					pip.setStockable(rItem.getItem().getStockable());
				}
			} else {
				pip = vrdpi.getDPurchaseInvPosition(purchaseInvPositionId);
			}
			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (12/x): Level " + level + ": Amount " + ratingRequest.getAmount());
			}
			// With an item, a missing amount becomes 1. Account, tax code and remarks are set only
			// for lines without an item.
			if (itemCd != null) {
				if (ratingRequest.getAmount() == null) {
					ratingRequest.setAmount(new Double(1));
				}
				pip.setAmount(ratingRequest.getAmount());

			} else {
				pip.setAcctCd(ratingRequest.getAcctCd());
				pip.setTaxCd(ratingRequest.getTaxCd());
				pip.setRemarks(ratingRequest.getRemarks());
			}

			// The gross price is taken from the request in every case, so a request without one
			// clears it on the position.
			pip.setPositionGrossPrice(ratingRequest.getGrossPrice());

			System.err.println(this.sdfLog.format(new Date()) + " (13/x): Level " + level + ": Sip: ");

			ratingResult.setOkayable(new Boolean(true));
			// positions without item need an account
			if (itemCd == null) {
				if (pip.getAcctCd() == null || pip.getAcctCd().isEmpty()) {
					ratingResult.setOkayable(new Boolean(false));
				}
			}

			boolean okayable = ratingResult.getOkayable();
			// store
			if (level == 1) {
				storeInv = true;
				ratingResult.setStored(new Boolean(false));
			}

			if (okayable && storeInv) {
				TUpdateDPurchaseNote tx = new TUpdateDPurchaseNote();
				tx.setJsSession(session);
				tx.setVRDPurchaseInv(vrdpi);
				tx.setdPurchaseInvPosition(pip);

				try {
					Object r = response.executeAgent(tx);
					if (r != null) {
						UpdateDPurchaseNoteResult ur = (UpdateDPurchaseNoteResult) r;
						vrdpi = ur.getVr();
						// The update result's position replaces the local one, so the answer shows
						// stored values.
						pip = ur.getSip();
					}
					c.commit();
					ratingResult.setStored(new Boolean(true));
				} catch (TransactException te) {
					te.printStackTrace();
					try {
						c.rollback();
					} catch (SQLException e) {
					}
				}
			}

			JSPurchaseNotePosition js = JSPurchaseNotePosition.purchaseInvPositionToJSPurchaseNotePosition(pip);
			js.doubleValuesToString();
			// hasItem lets the front end switch between the item form and the booking-line form.
			if (itemCd != null) {
				ratingResult.setHasItem(new Boolean(true));
			} else {
				ratingResult.setHasItem(new Boolean(false));
			}
			ratingResult.setPurchaseNotePosition(js);
			ratingResult.setLevel(0);
			if (level == 1) {
				ratingResult.setLevel(1);
			}

			break;
		}

		if (track) {
			System.err.println(this.sdfLog.format(new Date()) + " RatingResult:");
			AuditLog.dumpBean(ratingResult);
		}
		return ratingResult;
	}

	// ----------------------- STOCK CORE ------------------------------------------

	public JSStockDlnRatingResult getStockDlnRatingResult(Session session, IResponder response, Connection c, JSStockDlnRatingRequest ratingRequest)
			throws SQLException {
		// Rates a stock delivery note header. A new note is built in memory from the request's
		// type, and an existing one is read; a type different from the stored one makes the note
		// not okayable. At level 0 the header is returned unchanged. At level 1 or more, the
		// request's date, stock and parties are copied in and checked for the note type. Level 2
		// inserts or updates an okayable note, and a failed write clears okayable.
		boolean track = true;
		JSStockDlnRatingResult ratingResult = new JSStockDlnRatingResult();
		// A missing level is written back into the request as 0, so later reads of getLevel never
		// see null.
		if (ratingRequest.getLevel() == null) {
			ratingRequest.setLevel(new Integer(0));
		}
		DStockDln dStockDln = new DStockDln();
		VRDStockDln vr = null;
		boolean okayable = true;
		if (ratingRequest.getStockDlnId() == null) {

			// new Stock Delivery note
			dStockDln.setTenantNo(this.posRatingEngine.getTenantNo());
			dStockDln.setCompanyNo(this.posRatingEngine.getCompanyNo());
			dStockDln.setDepartmentNo(this.posRatingEngine.getDepartmentNo());
			dStockDln.setBusinessunitNo(this.posRatingEngine.getBusinessunitNo());
			dStockDln.setPosCd(this.posRatingEngine.getPosCd());
			dStockDln.setStockDlnType(ratingRequest.getStockDlnType());
			vr = new VRDStockDln();
			vr.setDStockDln(dStockDln);
		} else {
			// An existing id must name a stored note, because it is used without a null check.
			vr = this.readDStockDln(response, ratingRequest.getStockDlnId());
			dStockDln = vr.getDStockDln();
			if (dStockDln.getStockDlnType().equals(ratingRequest.getStockDlnType()) == false) {
				if (track) {
					System.err.println(this.sdfLog.format(new Date()) + " dStockDln.getStockDlnType() !="
							+ "ratingRequest.getStockDlnType() " + dStockDln.getStockDlnType() + " " + ratingRequest.getStockDlnType());
				}
				okayable = false;
			}
		}
		if (ratingRequest.getLevel().intValue() > 0) {
			// A missing delivery date becomes the current time, with its time part kept, unlike
			// sales price dates.
			if (ratingRequest.getStockDlnTs() == null) {
				ratingRequest.setStockDlnTs(new Date());
			}
			dStockDln.setStockDlnTs(ratingRequest.getStockDlnTs());
			dStockDln.setStockNo(ratingRequest.getStockNo());
			// A stock is required for okayable, and an unknown stock number ends the rating with
			// an empty result.
			if (ratingRequest.getStockNo() != null) {
				Stock sr = this.getStock(response, ratingRequest.getStockNo());
				if (sr == null) {
					return ratingResult;
				}
				dStockDln.setStockNm(sr.getStockNm());

			} else {
				okayable = false;
				if (track) {
					System.err.println(this.sdfLog.format(new Date()) + " No StockNo");
				}
			}

			// Each type first clears request fields that do not belong to it, and only then checks
			// its required ones. Type 1 needs a customer; type 2 needs a supplier and a purchase
			// delivery code; types 3 to 5 require nothing here. Type 4 keeps the comment, and type
			// 5 keeps comment, usage and sink stock name. Any other type ends with an empty
			// result.
			switch (dStockDln.getStockDlnType()) {
			case 1: {
				ratingRequest.setSupplierNo(null);
				ratingRequest.setPurchaseDlnCd(null);
				ratingRequest.setStockDlnComment(null);
				ratingRequest.setStockDlnUsage(null);
				ratingRequest.setSinkStockNm(null);

				if (ratingRequest.getCustomerNo() == null) {
					okayable = false;
					if (track) {
						System.err.println(this.sdfLog.format(new Date()) + " DStockDln.SALES No getCustomerNo");
					}
				}
				break;
			}
			case 2: {
				ratingRequest.setCustomerNo(null);
				ratingRequest.setStockDlnComment(null);
				ratingRequest.setSinkStockNm(null);

				if (ratingRequest.getSupplierNo() == null) {
					if (track) {
						System.err.println(this.sdfLog.format(new Date()) + " DStockDln.PURCHASE No getSupplierNo");
					}
					okayable = false;
				}

				if (ratingRequest.getPurchaseDlnCd() == null) {
					if (track) {
						System.err.println(this.sdfLog.format(new Date()) + " DStockDln.PURCHASE No getPurchaseDlnCd");
					}
					okayable = false;
				}

				break;
			}
			case 3: {
				ratingRequest.setCustomerNo(null);
				ratingRequest.setSupplierNo(null);
				ratingRequest.setPurchaseDlnCd(null);
				ratingRequest.setStockDlnComment(null);
				ratingRequest.setSinkStockNm(null);
				ratingRequest.setStockDlnUsage(null);
				break;
			}
			case 4: {
				ratingRequest.setCustomerNo(null);
				ratingRequest.setSupplierNo(null);
				ratingRequest.setSupplierNo(null);
				ratingRequest.setPurchaseDlnCd(null);
				ratingRequest.setSinkStockNm(null);
				ratingRequest.setStockDlnUsage(null);
				break;
			}
			case 5: {
				ratingRequest.setCustomerNo(null);
				ratingRequest.setSupplierNo(null);
				ratingRequest.setPurchaseDlnCd(null);
				break;
			}
			default: {
				return ratingResult;
			}

			} // case

			// The acting employee comes from the session, and an unknown employee ends the rating
			// with an empty result.
			dStockDln.setEmployeeNo(session.getEmployeeId());
			Employee e = this.getEmployee(response, session.getEmployeeId());
			if (e == null) {
				return ratingResult;
			}

			dStockDln.setEmployeeNm(e.getEmployeeNm());

			dStockDln.setPurchaseDlnCd(ratingRequest.getPurchaseDlnCd());

			// The supplier role must exist; its display name is the contact's first name and
			// contact name joined by a space.
			if (ratingRequest.getSupplierNo() != null) {
				dStockDln.setSupplierNo(ratingRequest.getSupplierNo());
				SupplierRole sr = this.getSupplierRole(response, ratingRequest.getSupplierNo());
				if (sr == null) {
					return ratingResult;
				}
				Contact sc = this.getContact(response, ratingRequest.getSupplierNo());
				dStockDln.setSupplierNm(sc.getFirstNm() + " " + sc.getContactNm());

			} else {
				if (track) {
					System.err.println(this.sdfLog.format(new Date()) + " No SupplierNo");
				}
			}

			dStockDln.setSinkStockNm(ratingRequest.getSinkStockNm());

			// Customers get contract number 1, which is created as "Standard" if missing; contact
			// and contract are used without null checks.
			if (ratingRequest.getCustomerNo() != null) {
				CustomerRole cr = this.getCustomerRole(response, ratingRequest.getCustomerNo());
				if (cr == null) {
					return ratingResult;
				}

				Contact co = this.getContact(response, cr.getCustomerNo());
				CustomerContract cc = this.getCustomerContract(response, cr.getCustomerNo(), new Integer(1));

				dStockDln.setCustomerNo(cr.getCustomerNo());
				dStockDln.setCustomerNm(co.getFirstNm() + " " + co.getContactNm());

				dStockDln.setCustomerContractNo(cc.getCustomerContractNo());
				dStockDln.setCustomerContractNm(cc.getCustomerContractNm());
			}

			// Comment and usage are stored from the request after the type switch, so a type that
			// cleared them stores null.
			dStockDln.setStockDlnComment(ratingRequest.getStockDlnComment());
			dStockDln.setStockDlnUsage(ratingRequest.getStockDlnUsage());

			vr.setDStockDln(dStockDln);

			if (okayable && ratingRequest.getLevel() != null && ratingRequest.getLevel().intValue() == 2) {
				// A note without an id is inserted, and the answer then shows the created note;
				// otherwise it is updated.
				if (dStockDln.getStockDlnId() == null) {
					// insert
					TCreateDStockNote tx = new TCreateDStockNote();
					tx.setJsSession(session);
					tx.setVRDStockDln(vr);
					try {
						Object r = response.executeAgent(tx);
						if (r != null) {
							vr = (VRDStockDln) r;
						}
						c.commit();
					} catch (TransactException te) {
						okayable = false;
						te.printStackTrace();
						try {
							c.rollback();
						} catch (SQLException se) {
						}
					}
				} else {
					// update
					TUpdateDStockNote tx = new TUpdateDStockNote();
					tx.setJsSession(session);
					tx.setVRDStockDln(vr);
					try {
						Object r = response.executeAgent(tx);
						if (r != null) {
							vr = ((UpdateDStockNoteResult) r).getVr();
						}
						c.commit();
					} catch (TransactException te) {
						te.printStackTrace();
						okayable = false;
						try {
							c.rollback();
						} catch (SQLException se) {
						}
					}
				}
			}

		}

		// The request level, defaulted to 0 above, is echoed. The note is labelled type 0 whether
		// or not it was stored.
		ratingResult.setLevel(ratingRequest.getLevel());
		JSStockNote jsStockNote = vr.getJSStockNote();
		ratingResult.setOkayable(okayable);
		jsStockNote.setStockNoteType(0);
		jsStockNote.convertAllDoubleToString();
		ratingResult.setStockDln(jsStockNote);

		return ratingResult;
	}

	/**
	 * Rates one stock delivery note position. A signed amount sets both the stored positive amount
	 * and the direction, the note type decides which prices are kept, and the current stock level
	 * of the item is returned alongside. Level 1 stores, level 2 reloads the stored amount with
	 * its sign, and -1 deletes when both ids are given. Store and delete failures are rolled back
	 * and not thrown.
	 */
	public JSStockDlnPositionRatingResult getStockDlnPositionRatingResult(Session session, IResponder response, Connection c,
			JSStockDlnPositionRatingRequest ratingRequest) throws Exception {
		boolean track = true;

		JSStockDlnPositionRatingResult ratingResult = new JSStockDlnPositionRatingResult();

		if (track) {
			System.err.println(this.sdfLog.format(new Date()) + " Rating Request");
			AuditLog.dumpBean(ratingRequest);
		}

		int level = Utils.coalesce(ratingRequest.getLevel(), 0);
		boolean storeInv = false;
		for (;;) {
			if (level == -1) {
				if (track) {
					System.err.println(this.sdfLog.format(new Date()) + " (1/3): Level -1: Delete Position");
				}
				if (ratingRequest.getStockDlnId() != null && ratingRequest.getStockDlnPositionId() != null) {
					TDeleteDStockNotePosition td = new TDeleteDStockNotePosition();
					td.setTenantNo(this.posRatingEngine.getTenantNo());
					td.setPosCd(this.posRatingEngine.getPosCd());
					td.setCompanyNo(this.posRatingEngine.getCompanyNo());
					td.setStockDlnId(ratingRequest.getStockDlnId());
					td.setStockDlnPositionId(ratingRequest.getStockDlnPositionId());
					td.setJsSession(session);
					try {

						if (track) {
							System.err.println(this.sdfLog.format(new Date()) + " (2/3): Level -1: Delete Position");
							AuditLog.dumpBean(td);
						}

						response.executeAgent(td);

						if (track) {
							System.err.println(this.sdfLog.format(new Date()) + " (3/3) Level -1: Delete Position");
						}

						c.commit();
					} catch (TransactException te) {
						te.printStackTrace();
						try {
							c.rollback();
						} catch (SQLException e) {
						}
					}
					ratingResult.setLevel(-1);
					break;
				}
			}
			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (1/x): Level " + level + ": Read DStockDlnoice");
			}
			VRDStockDln vrdsd = this.readDStockDln(response, ratingRequest.getStockDlnId());
			if (vrdsd == null) {
				if (track) {
					System.err.println(this.sdfLog.format(new Date()) + " (1/x): Level " + level + ": No Stock Invoice");
				}
				break;
			}

			String itemCd = ratingRequest.getItemCd();
			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (5/x): Level " + level + ": itemCd is " + itemCd);
			}
			Integer stockDlnPositionId = ratingRequest.getStockDlnPositionId();
			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (6/x): Level " + level + ": salesInvPosition is " + stockDlnPositionId);
			}

			if (stockDlnPositionId != null) {

				DStockDlnPosition sdp = vrdsd.getDStockDlnPosition(stockDlnPositionId);
				if (sdp == null) {
					if (track) {
						System.err.println(this.sdfLog.format(new Date()) + " (7/x): Level " + level + ": Position not found");
					}
					break;
				}

				itemCd = sdp.getItemCd();
				if (track) {
					System.err.println(this.sdfLog.format(new Date()) + " (8/x): Level " + level + ": SIP itemCd is " + itemCd);
				}

				if (level == 2) {
					if (track) {
						System.err.println(this.sdfLog.format(new Date()) + " (9/x): Level " + level + ": level2/Edit");
					}
					ratingRequest.setGrossPrice(sdp.getPositionGrossPrice());
					ratingRequest.setAmount(sdp.getAmount());
					// Direction 2 stands for a negative entry, so the stored amount is negated to
					// give the user the signed value again. Example: a stored amount of 4 with
					// direction 2 is shown as -4.
					if (sdp.getDirectionType().intValue() == 2) {
						ratingRequest.setAmount(DoubleUtils.multiply(-1.0, sdp.getAmount(), 100L));
					}
				}

			}

			DStockDlnPosition sdp = null;
			if (stockDlnPositionId == null) {
				sdp = new DStockDlnPosition();
				sdp.setTenantNo(vrdsd.getDStockDln().getTenantNo());
				sdp.setPosCd(vrdsd.getDStockDln().getPosCd());
				sdp.setStockDlnId(vrdsd.getDStockDln().getStockDlnId());
				sdp.setCompanyNo(vrdsd.getDStockDln().getCompanyNo());
				sdp.setDepartmentNo(vrdsd.getDStockDln().getDepartmentNo());

				// Only a new position with an item code copies item data, and that code must be in
				// the item cache.
				if (itemCd != null) {
					RItem rItem = this.rItems.get(itemCd);
					// copy item into stock dln
					sdp.setItemCd(rItem.getItem().getItemCd());
					sdp.setItemNm(rItem.getItem().getItemNm());
					sdp.setUnitCd(rItem.getItem().getUnitCd());
					sdp.setStockable(rItem.getItem().getStockable());
				}
			} else {
				sdp = vrdsd.getDStockDlnPosition(stockDlnPositionId);
			}
			if (track) {
				System.err.println(this.sdfLog.format(new Date()) + " (12/x): Level " + level + ": Amount " + ratingRequest.getAmount());
			}

			if (ratingRequest.getAmount() == null) {
				ratingRequest.setAmount(new Double(1));
			}

			// For note type 1 the sign rule is reversed. A positive amount gets direction 2, a
			// negative one direction 1, and the stored amount is made positive. Example: type 1
			// with -2 stores 2 with direction 1, while type 2 with -2 stores 2 with direction 2.
			if (vrdsd.getDStockDln().getStockDlnType().intValue() == 1) {
				// stock dln type 1: direction is reversed
				if (ratingRequest.getAmount() < 0) {
					// turn around
					sdp.setAmount(DoubleUtils.multiply(-1.0, ratingRequest.getAmount(), 100L));
					sdp.setDirectionType(1);
				} else {
					sdp.setDirectionType(2);
					sdp.setAmount(ratingRequest.getAmount());
				}
			} else {
				if (ratingRequest.getAmount() < 0) {
					sdp.setAmount(DoubleUtils.multiply(-1.0, ratingRequest.getAmount(), 100L));
					sdp.setDirectionType(2);
				} else {
					sdp.setDirectionType(1);
					sdp.setAmount(ratingRequest.getAmount());
				}
			}

			// Only type 2 notes keep a price, marked as gross and taken from the request. Types 1,
			// 3 and 4 clear gross and net prices, and type 5 or others leave stored prices as they
			// are.
			switch (vrdsd.getDStockDln().getStockDlnType()) {

			case 2: {
				sdp.setGrossPrice(new Boolean(true));
				// always gross
				sdp.setPositionGrossPrice(ratingRequest.getGrossPrice());
				break;
			}
			case 1:
			case 3:
			case 4: {
				sdp.setPositionGrossPrice(null);
				sdp.setPositionNetPrice(null);
				break;
			}
			default: {
				break;
			}

			} // case

			System.err.println(this.sdfLog.format(new Date()) + " (13/x): Level " + level + ": Sip: ");

			// Stock positions have no required fields here, so they are okayable in every case.
			ratingResult.setOkayable(new Boolean(true));

			// store
			if (level == 1) {
				storeInv = true;
				ratingResult.setStored(new Boolean(false));
			}

			boolean okayable = ratingResult.getOkayable();
			if (okayable && storeInv) {
				TUpdateDStockNote tx = new TUpdateDStockNote();
				tx.setJsSession(session);
				tx.setVRDStockDln(vrdsd);
				tx.setdStockDlnPosition(sdp);

				try {
					Object r = response.executeAgent(tx);
					if (r != null) {
						UpdateDStockNoteResult ur = (UpdateDStockNoteResult) r;
						vrdsd = ur.getVr();
						// The update result's position replaces the local one before the answer is
						// built.
						sdp = ur.getSip();
					}
					c.commit();
					ratingResult.setStored(new Boolean(true));
				} catch (TransactException te) {
					te.printStackTrace();
					try {
						c.rollback();
					} catch (SQLException e) {
					}
				}
			}

			JSStockNotePosition js = JSStockNotePosition.stockDlnPositionToJSStockNotePosition(sdp);
			js.doubleValuesToString();

			// Stock level is queried for the note's stock, the position's item and the note's
			// date, after any store has been committed.
			ratingResult.setCurrentStockAmount(this.getCurrentStockItemAmount(response, vrdsd.getDStockDln().getStockNo(), js.getItemCd(), vrdsd.getDStockDln()
					.getStockDlnTs()));
			ratingResult.setStockDlnType(vrdsd.getDStockDln().getStockDlnType());
			ratingResult.setStockNotePosition(js);
			ratingResult.setLevel(0);
			if (level == 1) {
				ratingResult.setLevel(1);
			}

			break;
		}

		if (track) {
			System.err.println(this.sdfLog.format(new Date()) + " RatingResult:");
			AuditLog.dumpBean(ratingResult);
		}
		return ratingResult;
	}

	/**
	 * Time-of-day format with milliseconds, shared by every log line of this rater.
	 */
	private SimpleDateFormat sdfLog = new SimpleDateFormat("HH:mm:ss.SSS");

	/**
	 * Uses the current moment as the date on which employee contracts must be valid.
	 */
	public Object getEmployeeLookup() {
		Date priceDate = new Date();
		return this.getEmployeeLookup(priceDate, null);
	}

	/**
	 * Lists employees with a contract valid at priceDate, optionally only those whose name
	 * contains the search text, case-insensitively. The order follows a string sort key of display
	 * value plus id, so numbers sort as text. Example: "10 Anna" comes before "9 Ben". Two entries
	 * with the same display value are kept apart by the appended id.
	 */
	public Object getEmployeeLookup(Date priceDate, String search) {

		List<LookupData> list = new ArrayList<LookupData>();
		TreeMap<Integer, REmployee> employees = this.getEmployees(priceDate, null);

		TreeMap<String, LookupData> sort = new TreeMap<String, LookupData>();

		for (Integer eno : employees.keySet()) {
			boolean add = true;

			REmployee e = employees.get(eno);
			if (search != null) {
				String n = e.getEmployee().getEmployeeNm().toLowerCase();
				String f = search.toLowerCase();

				if (n.indexOf(f) < 0) {
					add = false;
				}
			}
			if (add) {
				LookupData ld = new LookupData();
				ld.setId("" + eno);
				ld.setData(e.getEmployee());
				ld.setDisplayValue(e.getEmployee().getEmployeeNo() + " " + e.getEmployee().getEmployeeNm());
				String sortKey = ld.getDisplayValue() + "." + ld.getId();
				sort.put(sortKey, ld);
			}
		}

		for (String k : sort.keySet()) {
			list.add(sort.get(k));
		}
		return list;
	}

	/**
	 * Returns dashboard data keyed by employee number for employees valid at priceDate. Revenue
	 * targets are taken from the first contract that starts on or before priceDate and has not
	 * ended before it, the same contract getEmployees accepted.
	 */
	public Object getDashoardEmployees(Date priceDate) {
		TreeMap<Integer, REmployee> employees = this.getEmployees(priceDate, null);

		HashMap<Integer, JSEmployeeDashboardData> employeeList = new HashMap<Integer, JSEmployeeDashboardData>();
		for (Integer eno : employees.keySet()) {

			REmployee e = employees.get(eno);

			JSEmployeeDashboardData jsed = new JSEmployeeDashboardData();
			jsed.setEmployeeNo(e.getEmployee().getEmployeeNo());
			jsed.setEmployeeNm(e.getEmployee().getEmployeeNm());

			for (Date validFrom : e.getEmployeeContracts().keySet()) {
				EmployeeContract ec = e.getEmployeeContracts().get(validFrom);
				if (validFrom.after(priceDate)) {
					// break in time loop; first is broken anyway. List is
					// sorted ascending
					break;
				}
				if (ec.getValidTo() != null && ec.getValidTo().before(priceDate)) {
					// not valid anymore
					continue;
				}

				jsed.setTargetRevenueProduct(ec.getTargetRevenueProduct());
				jsed.setTargetRevenueService(ec.getTargetRevenueService());
				break;

			}

			employeeList.put(jsed.getEmployeeNo(), jsed);
		}

		return employeeList;
	}

	/**
	 * Adds nothing to the inherited handling; it only passes the object to AbstractPosRater.
	 */
	@Override
	public void processTransaction(Serializable o) {
		super.processTransaction(o);
	}

}
